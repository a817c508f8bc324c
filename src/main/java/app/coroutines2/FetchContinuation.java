/*
 * Frame for CheckoutFinalizeViewModel.pollPaymentStatus. When the coroutine resumes, invokeSuspend
 * records the delivered value and calls pollPaymentStatus again with this same object.
 */
package app.coroutines2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CheckoutFinalizeViewModel owner;

    public FetchContinuation(CheckoutFinalizeViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit keeps any lower bits of label intact.
        label |= Integer.MIN_VALUE;
        return owner.pollPaymentStatus(this);
    }
}
