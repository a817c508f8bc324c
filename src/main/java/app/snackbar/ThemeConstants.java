/*
 * Static setup wraps ComposeContentLambda(26) in a ComposableLambda and publishes it as
 * defaultStyle, built once when the class loads.
 */
package app.snackbar;

import productreviews.ui.ComposeContentLambda;

import app.ui.runtime.ComposableLambda;

public abstract class ThemeConstants {
    public static final ComposableLambda defaultStyle;

    static {
        ComposeContentLambda composeContentLambda = new ComposeContentLambda(26);
        defaultStyle = new ComposableLambda(-594364210, composeContentLambda, false);
        new ComposableLambda(2104772134, new ComposeContentLambda(27), false);
    }
}
