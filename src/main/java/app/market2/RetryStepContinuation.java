package app.market2;

import coroutines.SuspendContinuation;

/**
 * Continuation that lets getSelectedMarketName resume after a suspension, keeping the provider to
 * call back into.
 */
public final class RetryStepContinuation extends SuspendContinuation {
    public final SelectedMarketNameProvider provider;
    public Object result;
    public int label;

    public RetryStepContinuation(SelectedMarketNameProvider selectedMarketNameProvider, SuspendContinuation completion) {
        super(completion);
        this.provider = selectedMarketNameProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so the suspend function continues its state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters getSelectedMarketName with this frame so it picks up at the stored label.
        return this.provider.getSelectedMarketName(this);
    }
}
