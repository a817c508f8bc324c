/*
 * Resumption object for SignInViewModel.checkCookieConsent: each resume saves the incoming value
 * in result, sets the top bit of state, and re-enters checkCookieConsent with null and itself.
 */
package app.loginorregister;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {
    public final SignInViewModel owner;
    public Object result;
    public int state;

    public LogoutContinuation(SignInViewModel signInViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = signInViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkCookieConsent(null, this);
    }
}
