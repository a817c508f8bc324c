/*
 * Coroutine body that, when run, shows the owner's unexpected-error message through its
 * loginCallback. invoke builds a fresh instance for the given continuation with create, which
 * ignores the first argument, then runs invokeSuspend with Unit. No other work happens and no
 * sign-in is attempted.
 */
package authflow;

import cg0.k_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.kotlin.support.t_2;

public final class StateRefreshSuspend extends k_2 implements Function2 {
    public final SocialLoginViewModel owner;

    public StateRefreshSuspend(SocialLoginViewModel socialLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = socialLoginViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new StateRefreshSuspend(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((StateRefreshSuspend) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        t_2.b(object);
        SocialLoginViewModel owner = this.owner;
        owner.loginCallback.showError(owner.getUnexpectedErrorMessage());
        return Unit.INSTANCE;
    }
}
