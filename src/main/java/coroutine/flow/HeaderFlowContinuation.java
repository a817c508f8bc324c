/*
 * Saves the resume value and re-enters SelectedMarketRepository.collectHeaders with this object,
 * which keeps result and label between entries.
 */
package coroutine.flow;

import continuation.ContinuationBase;

// Continuation for SelectedMarketRepository.collectHeaders.
public final class HeaderFlowContinuation extends ContinuationBase {

    public final SelectedMarketRepository owner;
    public int label;
    public Object result;

    public HeaderFlowContinuation(SelectedMarketRepository owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; label 3 becomes -2147483645, and repeating the OR leaves it
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.collectHeaders(this);
    }
}
