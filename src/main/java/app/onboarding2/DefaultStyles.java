/*
 * Holds one c_2 default style, built once at class initialisation around an
 * OnboardingStepContent(0).
 */
package app.onboarding2;

import d1.c_2;

public abstract class DefaultStyles {
    public static final c_2 defaultStyle;

    static {
        OnboardingStepContent content = new OnboardingStepContent(0);
        defaultStyle = new c_2(807805632, content, false);
    }
}
