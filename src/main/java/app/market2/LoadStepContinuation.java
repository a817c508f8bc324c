package app.market2;

import coroutines.SuspendContinuation;

/**
 * Continuation for handleSelectedMarketChange; result and label carry the state between suspension
 * points.
 */
public final class LoadStepContinuation extends SuspendContinuation {
    public final SelectedMarketChangeHandler handler;
    public Object result;
    public int label;

    public LoadStepContinuation(SelectedMarketChangeHandler selectedMarketChangeHandler, SuspendContinuation completion) {
        super(completion);
        this.handler = selectedMarketChangeHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so the suspend function continues its state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the handler with this frame so execution resumes where it suspended.
        return this.handler.handleSelectedMarketChange(this);
    }
}
