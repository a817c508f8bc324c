/*
 * Resumption record for ScreenHelpers.awaitMainThreadIdle: invokeSuspend keeps the resumed result,
 * sets the top bit of label and calls awaitMainThreadIdle again with null and this object.
 */
package app.helpers;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;
import input.PointerInputScope2;

public final class SelectionContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public PointerInputScope2 textStyle;

    public SelectionContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScreenHelpers.awaitMainThreadIdle(null, this);
    }
}
