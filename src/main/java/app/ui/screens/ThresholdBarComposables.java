/*
 * Builds one shared d1.c_2 in the static initializer from a ComposableContent(20) and exposes it
 * as LAMBDA.
 */
package app.ui.screens;

import composables.ComposableContent;

public abstract class ThresholdBarComposables {
    public static final d1.c_2 LAMBDA;

    static {
        ComposableContent content = new ComposableContent(20);
        LAMBDA = new d1.c_2(-1104720384, content, false);
    }
}
