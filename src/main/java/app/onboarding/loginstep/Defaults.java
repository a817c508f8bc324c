/*
 * Holds one ComposableLambda, created at class load from an OnboardingComposables constructed with
 * 2.
 */
package app.onboarding.loginstep;

import app.compose.ComposableLambda;
import app.onboarding2.OnboardingComposables;

public abstract class Defaults {
    public static final ComposableLambda defaultConfig = new ComposableLambda(-643021521, new OnboardingComposables(2), false);
}
