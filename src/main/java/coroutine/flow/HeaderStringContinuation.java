/*
 * Holds a value, a String and label for SelectedMarketRepository.loadHeader, and calls loadHeader
 * again with itself when resumed.
 */
package coroutine.flow;

import continuation.ContinuationBase;

// Continuation for SelectedMarketRepository.loadHeader.
public final class HeaderStringContinuation extends ContinuationBase {

    public final SelectedMarketRepository owner;
    public int label;
    public Object value;
    public String text;

    public HeaderStringContinuation(SelectedMarketRepository owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument, so the saved value and text reach loadHeader only
        // through this object.
        return owner.loadHeader(null, this);
    }
}
