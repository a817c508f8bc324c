/*
 * Resumption object for the static SignInViewModel.performSocialLogin: each resume saves the value
 * in result, sets the top bit of state, and re-enters that method with the owner, three nulls and
 * itself.
 */
package app.loginorregister;

import auth.SocialTokenType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public final SignInViewModel owner;
    public SocialTokenType session;
    public Object result;
    public int state;

    public SessionContinuation(SignInViewModel signInViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = signInViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SignInViewModel.performSocialLogin(this.owner, null, null, null, this);
    }
}
