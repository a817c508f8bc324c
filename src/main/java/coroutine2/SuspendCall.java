/*
 * Holds the state of one suspended CreateOrderContinuation.execute call and re-enters that call
 * when resumed.
 */
package coroutine2;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

import pointer.PointerInputScope2;

import tasks.CreateOrderContinuation;

public final class SuspendCall extends ContinuationBase {
    public Object result;
    public int label;
    public PointerInputScope2 callable;

    public SuspendCall(Continuation cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the resumed value, then passes this object to
        // execute with a null first argument.
        this.label |= 0x80000000;
        return CreateOrderContinuation.execute(null, this);
    }
}
