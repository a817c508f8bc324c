/*
 * Re-enters SelectedMarketRepository.drainHeaders with this object after each resume, saving the
 * resume value in result first.
 */
package coroutine.flow;

import continuation.ContinuationBase;

import kotlin.coroutines.Continuation;

// Continuation for SelectedMarketRepository.drainHeaders.
public final class HeaderDrainContinuation extends ContinuationBase {

    public final SelectedMarketRepository owner;
    public int label;
    public Object result;

    /**
     * Accepts any kotlin.coroutines.Continuation as completion, not only a ContinuationBase.
     */
    public HeaderDrainContinuation(SelectedMarketRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit set, low bits kept: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.drainHeaders(this);
    }
}
