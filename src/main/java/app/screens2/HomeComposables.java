/*
 * Holds one shared composable lambda, built once at class load from an ItemLookup created with
 * kind 4.
 */
package app.screens2;

import app.callbacks.ItemLookup;
import lambdas.ComposableLambda;

public abstract class HomeComposables {
    public static final ComposableLambda content;

    static {
        ItemLookup itemLookup = new ItemLookup(4);
        content = new ComposableLambda(597731356, itemLookup, false);
    }
}
