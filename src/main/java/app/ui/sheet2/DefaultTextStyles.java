/*
 * Holds one shared ComposableLambda built from SheetLambdas.content.
 */
package app.ui.sheet2;

import app.compose.lambdas.ComposableLambda;

public abstract class DefaultTextStyles {
    public static final ComposableLambda style = new ComposableLambda(127448943, SheetLambdas.content, false);
}
