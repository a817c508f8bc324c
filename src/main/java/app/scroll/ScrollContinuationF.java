/*
 * Holds the suspended state of the static ScrollableHost.runPending and calls it again for the
 * same host on resume.
 */
package app.scroll;

import coroutines.ContinuationBase;

public final class ScrollContinuationF extends ContinuationBase {
    public final ScrollableHost owner;
    public Object result;
    public int flags;

    public ScrollContinuationF(ScrollableHost suspendState, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this re-entry as a resume of this continuation.
        flags |= Integer.MIN_VALUE;
        return ScrollableHost.runPending(owner, this);
    }
}
