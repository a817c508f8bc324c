/*
 * Resumption record for ScreenHelpers.awaitAndStop: invokeSuspend stores the resumed result, sets
 * the sign bit of flags and calls awaitAndStop again with nulls and this object as its
 * continuation.
 */
package app.helpers;

import kotlin.coroutines.Continuation;

import a2.y_2;
import continuations.ContinuationBase;
import input.PointerInputScope2;
import text.layout.GestureCallbacks;

public final class FunctionContinuation extends ContinuationBase {
    public y_2 anchor;
    public int flags;
    public Object result;
    public GestureCallbacks source;
    public PointerInputScope2 state;

    public FunctionContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR leaves the lower bits of flags as they were and only forces the top bit on; flags
        // 2 becomes 0x80000002.
        this.flags |= Integer.MIN_VALUE;
        return ScreenHelpers.awaitAndStop(null, null, null, this);
    }
}
