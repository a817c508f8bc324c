package coroutines;

import continuation.ContinuationImpl;

import search.SearchResultWrapper;

/**
 * Continuation of OnboardingCategoryStepViewModel.saveMainCategory
 */
public final class LoadContinuation extends ContinuationImpl {
    /**
     * Holds the search result across a suspension point so it is still there when the coroutine
     * resumes.
     */
    public SearchResultWrapper searchResult;
    public Object result;
    public final OnboardingCategoryStepViewModel viewModel;
    public int label;

    public LoadContinuation(OnboardingCategoryStepViewModel onboardingCategoryStepViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = onboardingCategoryStepViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed. The null argument is a
        // placeholder; the resumed call restores its state from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.saveMainCategory(null, this);
    }
}
