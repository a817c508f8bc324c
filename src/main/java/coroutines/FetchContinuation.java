/*
 * Holds the suspended state of completeStep and re-enters that method when resumed.
 */
package coroutines;

import continuation.ContinuationImpl;

/**
 * Continuation of OnboardingCategoryStepViewModel.completeStep
 */
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OnboardingCategoryStepViewModel viewModel;

    public FetchContinuation(OnboardingCategoryStepViewModel onboardingCategoryStepViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = onboardingCategoryStepViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits intact, so label 1 becomes Integer.MIN_VALUE |
        // 1 before completeStep reads this object again.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.completeStep(this);
    }
}
