/*
 * Holds the resume state for HomeViewModel.navigateHomeIfRequired. Each resume stores the incoming
 * value and calls that method again with this object.
 */
package app.screens2;

import coroutines.BaseContinuationImpl;

public final class HomeLoadContinuation extends BaseContinuationImpl {
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public HomeLoadContinuation(HomeViewModel homeViewModel, BaseContinuationImpl complete) {
        super(complete);
        this.viewModel = homeViewModel;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves its other bits unchanged before calling back in.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.navigateHomeIfRequired(this.viewModel, this);
    }
}
