/*
 * Holds the suspended state of ScrollableHost.runContent, keeping the pending mutation across the
 * suspension, and calls it again on resume.
 */
package app.scroll;

import coroutines.ContinuationBase;

public final class ScrollContinuationH extends ContinuationBase {
    public final ScrollableHost owner;
    public Object result;
    public ScrollMutation mutation;
    public int flags;

    public ScrollContinuationH(ScrollableHost suspendState, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume; the middle argument is passed as null.
        flags |= Integer.MIN_VALUE;
        return ScrollableHost.runContent(owner, null, this);
    }
}
