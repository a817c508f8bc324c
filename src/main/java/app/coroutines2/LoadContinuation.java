/*
 * Frame for the static CheckoutFinalizeViewModel.shouldShowDialog. When the coroutine resumes,
 * invokeSuspend stores the delivered value and calls shouldShowDialog again with owner and this
 * object.
 */
package app.coroutines2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CheckoutFinalizeViewModel owner;

    public LoadContinuation(CheckoutFinalizeViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so the lower bits of label are kept.
        label |= Integer.MIN_VALUE;
        return CheckoutFinalizeViewModel.shouldShowDialog(owner, this);
    }
}
