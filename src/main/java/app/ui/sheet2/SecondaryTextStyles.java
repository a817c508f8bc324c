package app.ui.sheet2;

import app.compose.lambdas.ComposableLambda;

/**
 * Shared composable lambda for the secondary sheet content, created once.
 */
public abstract class SecondaryTextStyles {
    public static final ComposableLambda style = new ComposableLambda(-1092249270, SecondarySheetLambdas.content, false);
}
