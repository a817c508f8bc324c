/*
 * Holds the suspended state of UserRepository.awaitStop and calls it again on resume.
 */
package app.scroll;

import coroutines.ContinuationBase;

public final class DragContinuationN1 extends ContinuationBase {
    public final UserRepository owner;
    public Object result;
    public int flags;

    public DragContinuationN1(UserRepository suspendState, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of flags is set before re-entry so awaitStop sees this as a resumed call.
        this.flags |= Integer.MIN_VALUE;
        return owner.awaitStop(this);
    }
}
