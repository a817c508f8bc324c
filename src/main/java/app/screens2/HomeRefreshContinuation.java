package app.screens2;

import coroutines.BaseContinuationImpl;

/**
 * Continuation state for handleObroRio; result and label carry the resume value and step.
 */
public final class HomeRefreshContinuation extends BaseContinuationImpl {
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public HomeRefreshContinuation(HomeViewModel homeViewModel, BaseContinuationImpl complete) {
        super(complete);
        this.viewModel = homeViewModel;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so the callee reuses this continuation
        // instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.handleObroRio(this.viewModel, this);
    }
}
