/*
 * Coroutine body that clears a SelectionController's active flag. create binds a fresh instance to
 * the same controller and continuation, and invoke runs such a fresh instance straight away with
 * Unit, so each call sets controller.active to false and returns Unit.
 */
package app.helpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.coroutines.a_2;
import cg0.k_2;
import app.kotlin.support.t_2;

public final class ClearFlagContinuation extends k_2 implements Function1 {
    public final SelectionController controller;

    public ClearFlagContinuation(SelectionController controller, Continuation continuation) {
        super(1, continuation);
        this.controller = controller;
    }

    public final Continuation create(Continuation continuation) {
        return new ClearFlagContinuation(this.controller, continuation);
    }

    public final Object invoke(Object continuation) {
        return ((ClearFlagContinuation) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        // result goes through t_2.b before the flag changes, so if that call throws, active keeps
        // its old value.
        t_2.b(result);
        this.controller.active = false;
        return Unit.INSTANCE;
    }
}
