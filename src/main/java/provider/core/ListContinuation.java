/*
 * Resume point for SetPaymentMethodContinuation.list. On resume it stores the result in L$0, sets
 * the sign bit of label and calls list again with itself, so list can continue from where it
 * suspended.
 */
package provider.core;

import continuation.BaseContinuation;

public final class ListContinuation extends BaseContinuation {
    public Object L$0;
    public int label;
    public final SetPaymentMethodContinuation owner;

    public ListContinuation(
            SetPaymentMethodContinuation owner,
            BaseContinuation continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.list(null, this);
    }
}
