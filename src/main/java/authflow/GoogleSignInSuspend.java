/*
 * Coroutine body, built with arity 2, that finishes a Google sign-in on its SocialLoginViewModel.
 * invoke calls create to get a fresh instance carrying the same account, owner and user id, then
 * runs invokeSuspend with Unit. That step signs in with the account's email, or shows an error
 * when the account has none.
 */
package authflow;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import auth.SocialTokenType;

import cg0.k_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.kotlin.support.t_2;

public final class GoogleSignInSuspend extends k_2 implements Function2 {
    public final GoogleSignInAccount account;
    public final SocialLoginViewModel owner;
    public final String userId;
    public Object scope;

    public GoogleSignInSuspend(GoogleSignInAccount googleSignInAccount, SocialLoginViewModel socialLoginViewModel, String string, Continuation continuation) {
        super(2, continuation);
        this.account = googleSignInAccount;
        this.owner = socialLoginViewModel;
        this.userId = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        GoogleSignInSuspend signIn = new GoogleSignInSuspend(this.account, this.owner, this.userId, continuation);
        signIn.scope = object;
        return signIn;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((GoogleSignInSuspend) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        t_2.b(object);
        String email = this.account.getEmail();
        SocialLoginViewModel owner = this.owner;
        // A null email cannot form the social-token sign-in, so the message built by
        // buildMissingEmailMessage for GOOGLE is shown instead and no sign-in call is made.
        if (email != null) {
            owner.loginCallback.signInWithSocialToken(this.userId, email, SocialTokenType.GOOGLE);
        } else {
            owner.loginCallback.showError(SocialLoginViewModel.buildMissingEmailMessage(owner, SocialTokenType.GOOGLE));
        }
        return Unit.INSTANCE;
    }
}
