/*
 * Coroutine body that starts a request for all the permissions held in a MultiplePermissionsState
 * and then completes. invoke makes a new instance for the given continuation through create and
 * runs invokeSuspend with Unit. The body returns Unit straight after launching the request and
 * does not wait for the user's answer.
 */
package app.map.ui;

import cg0.k_2;

import com.google.accompanist.permissions.MultiplePermissionsState;

import fj0.d0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.kotlin.support.t_2;

public final class PermissionRequestCoroutine extends k_2 implements Function2 {
    public final MultiplePermissionsState permissionsState;

    public PermissionRequestCoroutine(MultiplePermissionsState multiplePermissionsState, Continuation completion) {
        super(2, completion);
        this.permissionsState = multiplePermissionsState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the permissions state carries over to the new instance; the scope argument is not
        // kept.
        PermissionRequestCoroutine continuation2 = new PermissionRequestCoroutine(this.permissionsState, continuation);
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PermissionRequestCoroutine) create((d0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bg0.a_2 suspended = bg0.a_2.COROUTINE_SUSPENDED;
        t_2.b(obj);
        // The outcome of the request shows up in the permissions state, not in the return value of
        // this method.
        this.permissionsState.launchMultiplePermissionRequest();
        return Unit.INSTANCE;
    }
}
