/*
 * Builds composable lambdas once at class load: defaultContent exposes the one wrapping a
 * LambdaDispatcher, and the static block builds another around ComposeContentLambda.
 */
package app.sheet2;

import composable.ComposableLambda;
import app.pickuppoints.ui.LambdaDispatcher;
import productreviews.ui.ComposeContentLambda;

public abstract class SheetAnimations {
    public static final ComposableLambda defaultContent = new ComposableLambda(1151281481, new LambdaDispatcher(3), false);

    static {
        new ComposableLambda(999311840, new ComposeContentLambda(8), false);
    }
}
