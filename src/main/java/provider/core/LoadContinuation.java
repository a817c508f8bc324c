/*
 * Resume point for SetPaymentMethodContinuation.load. On resume it stores the result in L$0, sets
 * the sign bit of label and re-enters load with itself.
 */
package provider.core;

import continuation.BaseContinuation;

import scope.Job;

public final class LoadContinuation extends BaseContinuation {
    public Object L$0;
    /**
     * These slots hold state kept across suspensions of load, two of them typed as a
     * ProviderBackend and a Job.
     */
    public Object L$1;
    public ProviderBackend L$2;
    public Job L$3;
    public int label;
    public final SetPaymentMethodContinuation owner;

    public LoadContinuation(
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
        return this.owner.load(null, null, this);
    }
}
