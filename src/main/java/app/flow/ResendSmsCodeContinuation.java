/*
 * Continuation frame for the static resendSmsCode call. It keeps the resumed value in result and a
 * resume label. Each resume stores the value, sets the label's sign bit and passes this frame back
 * to resendSmsCode with the view model.
 */
package app.flow;

import coroutines.ContinuationFrame;

public final class ResendSmsCodeContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final SmsCodeViewModel viewModel;

    public ResendSmsCodeContinuation(SmsCodeViewModel smsCodeViewModel, ContinuationFrame completion) {
        this.viewModel = smsCodeViewModel;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return SmsCodeViewModel.resendSmsCode(this.viewModel, this);
    }
}
