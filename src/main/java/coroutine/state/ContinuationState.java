package coroutine.state;

import coroutines.SuspendContinuation;

/**
 * Continuation that resumes {@link CreateOrderContinuation#execute} after a suspension.
 */
public final class ContinuationState extends SuspendContinuation {

    public final CreateOrderContinuation owner;
    public Object result;
    public int label;

    public ContinuationState(CreateOrderContinuation owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with this same instance, so it can read the stored label and result
        // and continue from the step where it suspended.
        return this.owner.execute(this);
    }
}
