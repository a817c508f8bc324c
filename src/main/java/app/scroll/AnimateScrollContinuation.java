/*
 * Holds the suspended state of ScrollAnimations.animateScroll, keeping layout info and the delta
 * callback across the suspension, and re-enters that method on resume.
 */
package app.scroll;

import coroutines.ContinuationBase;

import kotlin.jvm.functions.Function1;

import pointer.PointerInputScope2;

public final class AnimateScrollContinuation extends ContinuationBase {
    public PointerInputScope2 layoutInfo;
    public Function1 onDelta;
    public Object result;
    public int flags;

    public AnimateScrollContinuation(ContinuationBase continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume; the other arguments are passed as null and 0.
        flags |= Integer.MIN_VALUE;
        return ScrollAnimations.animateScroll(null, 0L, null, this);
    }
}
