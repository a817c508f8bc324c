package coroutines;

import app.onboarding2.OnboardingStepContent;

/**
 * Static holder for a cached composable lambda of the onboarding step content
 */
public abstract class ComposableHolder {
    public static final d1.c_2 cachedLambda;

    static {
        // Built once, when the class is first loaded; every user shares the same instance.
        OnboardingStepContent content = new OnboardingStepContent(1);
        cachedLambda = new d1.c_2(376472498, content, false);
    }
}
