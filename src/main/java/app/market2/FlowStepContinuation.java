/*
 * Resumption object for SelectedMarketSwitcher.switchMarket: on resume it stores the incoming
 * result, sets the sign bit of label and calls switchMarket again with a null first argument and
 * itself, so that call can read result and label to continue.
 */
package app.market2;

import config.AppConfiguration;

import coroutines.SuspendContinuation;

public final class FlowStepContinuation extends SuspendContinuation {
    public AppConfiguration configuration;
    public final SelectedMarketSwitcher switcher;
    public Object result;
    public int label;

    public FlowStepContinuation(SelectedMarketSwitcher selectedMarketSwitcher, SuspendContinuation completion) {
        super(completion);
        this.switcher = selectedMarketSwitcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so the suspend function continues its state machine.
        this.label |= Integer.MIN_VALUE;
        return this.switcher.switchMarket(null, this);
    }
}
