/*
 * Frame for the static SearchViewModel.saveRecentlySearchedDeeplink. When the coroutine resumes,
 * it records the delivered value and re-enters that method with owner, null for both middle
 * arguments, and itself.
 */
package app.devicesync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchViewModel owner;

    public DeviceSyncContinuation(SearchViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label's lower bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.saveRecentlySearchedDeeplink(this.owner, null, null, this);
    }
}
