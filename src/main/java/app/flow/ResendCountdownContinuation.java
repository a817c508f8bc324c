/*
 * Continuation frame for startResendCountdown. It holds the last resumed value in result and a
 * resume label. On resume it stores the value, sets the label's sign bit and calls
 * startResendCountdown again with this same frame.
 */
package app.flow;

import coroutines.ContinuationFrame;

public final class ResendCountdownContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final SmsCodeViewModel viewModel;

    public ResendCountdownContinuation(SmsCodeViewModel smsCodeViewModel, ContinuationFrame completion) {
        this.viewModel = smsCodeViewModel;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.startResendCountdown(this);
    }
}
