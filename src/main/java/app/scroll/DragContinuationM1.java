/*
 * Holds the suspended state of UserRepository.awaitStart and calls it again on resume.
 */
package app.scroll;

import coroutines.ContinuationBase;

public final class DragContinuationM1 extends ContinuationBase {
    public final UserRepository owner;
    public Object result;
    public int flags;

    public DragContinuationM1(UserRepository suspendState, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of flags is set before re-entry so awaitStart sees this as a resumed call.
        this.flags |= Integer.MIN_VALUE;
        return owner.awaitStart(this);
    }
}
