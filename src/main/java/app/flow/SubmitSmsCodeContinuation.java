/*
 * Continuation frame for the static submitSmsCode call. It keeps the resumed value in result and a
 * resume label. Each resume stores the value, sets the label's sign bit and hands this frame back
 * to submitSmsCode with the view model.
 */
package app.flow;

import coroutines.ContinuationFrame;

public final class SubmitSmsCodeContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final SmsCodeViewModel viewModel;

    public SubmitSmsCodeContinuation(SmsCodeViewModel smsCodeViewModel, ContinuationFrame completion) {
        this.viewModel = smsCodeViewModel;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return SmsCodeViewModel.submitSmsCode(this.viewModel, this);
    }
}
