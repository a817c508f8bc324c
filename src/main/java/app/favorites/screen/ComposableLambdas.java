/*
 * Holds two static d1.c_2 values, each built once at class load from a ComposeContentLambda with
 * its own selector (11 or 12) and a fixed int key.
 */
package app.favorites.screen;

import productreviews.ui.ComposeContentLambda;

public abstract class ComposableLambdas {
    public static final d1.c_2 headerContent;
    public static final d1.c_2 footerContent;

    static {
        ComposeContentLambda composeContentLambda = new ComposeContentLambda(11);
        headerContent = new d1.c_2(1036995675, composeContentLambda, false);
        footerContent = new d1.c_2(-1665608384, new ComposeContentLambda(12), false);
    }
}
