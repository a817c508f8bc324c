/*
 * Holds the suspended state of ScrollableHost.runAnimated, keeping the animation spec and scroll
 * delta across the suspension, and calls it again on resume.
 */
package app.scroll;

import coroutines.ContinuationBase;

import gesture.ScrollDelta;

public final class ScrollContinuationG extends ContinuationBase {
    public Object result;
    public final ScrollableHost owner;
    public ScrollAnimationSpec animationSpec;
    public ScrollDelta scrollDelta;
    public int flags;

    public ScrollContinuationG(ScrollableHost suspendState, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume; the middle argument is passed as null.
        flags |= Integer.MIN_VALUE;
        return ScrollableHost.runAnimated(owner, null, this);
    }
}
