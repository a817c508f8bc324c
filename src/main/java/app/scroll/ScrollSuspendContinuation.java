/*
 * Holds the suspended state of ScrollerState.performScroll, keeping an amount across the
 * suspension, and calls it again on resume.
 */
package app.scroll;

import coroutines.ContinuationBase;

public final class ScrollSuspendContinuation extends ContinuationBase {
    public final ScrollerState scroller;
    public Object result;
    public long amount;
    public int flags;

    public ScrollSuspendContinuation(ScrollerState scroller, ContinuationBase continuation) {
        super(continuation);
        this.scroller = scroller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume; both long arguments are passed as 0.
        flags |= Integer.MIN_VALUE;
        return scroller.performScroll(0L, 0L, this);
    }
}
