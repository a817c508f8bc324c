/*
 * Suspension state for RetryPipeline.execute, keeping attempt, name, response, the label and the
 * last result across suspensions. On resume it sets the label's sign bit and re-enters execute
 * with four null arguments and itself, so execute continues at the saved step.
 */
package pipeline;

import continuation.ContinuationBase;
import deeplink.destinations.ProductListingDestination;

public final class RetryContinuation extends ContinuationBase {
    public Integer attempt;
    public int label;
    public String name;
    public ProductListingDestination response;
    public Object result;
    public final RetryPipeline this$0;

    public RetryContinuation(RetryPipeline retryPipeline, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = retryPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, null, null, null, this);
    }
}
