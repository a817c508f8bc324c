/*
 * Re-invokes ExchangeStateMachine.flush with this object after saving the resume result, so flush
 * can read result and label from it.
 */
package coroutine.flow;

import continuation.ContinuationBase;

// Continuation for ExchangeStateMachine.flush.
public final class ExchangeFlushContinuation extends ContinuationBase {

    public final ExchangeStateMachine owner;
    public int label;
    public Object result;

    public ExchangeFlushContinuation(ExchangeStateMachine owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR leaves the low bits intact and forces the sign bit, so label 1 turns into
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.flush(this);
    }
}
