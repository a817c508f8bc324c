/*
 * Carries result and label for ExchangeStateMachine.writeHeaders; each resume stores the new
 * result and calls writeHeaders again with this object.
 */
package coroutine.flow;

import continuation.ContinuationBase;

// Continuation for ExchangeStateMachine.writeHeaders.
public final class ExchangeWriteHeadersContinuation extends ContinuationBase {

    public final ExchangeStateMachine owner;
    public int label;
    public Object result;

    public ExchangeWriteHeadersContinuation(ExchangeStateMachine owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the existing low bits, so label 2 reads as -2147483646
        // afterwards.
        this.label |= Integer.MIN_VALUE;
        return owner.writeHeaders(this);
    }
}
