/*
 * Continuation frame for OnboardingLoader.loadOnboarding. It keeps the resumed value and a resume
 * label. Each resume stores the value, sets the label's sign bit and calls loadOnboarding again
 * with this frame.
 */
package app.loader;

import coroutines.ContinuationFrame;

public final class SecondStepContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final OnboardingLoader loader;

    public SecondStepContinuation(OnboardingLoader onboardingLoader, ContinuationFrame completion) {
        this.loader = onboardingLoader;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadOnboarding(this);
    }
}
