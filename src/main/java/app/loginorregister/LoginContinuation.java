/*
 * Resumption object for SignInViewModel.completeLogin: each resume stores the value in result,
 * sets the top bit of state, and calls completeLogin with a null first argument and itself.
 */
package app.loginorregister;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public final SignInViewModel owner;
    public Object result;
    public int state;

    public LoginContinuation(SignInViewModel signInViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = signInViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.completeLogin(null, this);
    }
}
