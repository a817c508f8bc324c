/*
 * Coroutine body, as a two-argument function over a d0_2 scope and a continuation. It runs
 * callback once if the owner's finished flag is set when the body executes, then completes with
 * Unit without suspending.
 */
package app.sheet;

import app.coroutines.a_2;

import fj0.d0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.kotlin.support.t_2;

public final class ConditionalNotifyCoroutine extends cg0.k_2 implements Function2 {
    public final TimerViewEntity owner;
    public final Function0 callback;

    public ConditionalNotifyCoroutine(TimerViewEntity entity, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.owner = entity;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores the passed value and copies owner and callback into a fresh instance bound to
        // the new continuation.
        return new ConditionalNotifyCoroutine(owner, callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a new instance for every call and runs its body straight away with Unit as the
        // result.
        return ((ConditionalNotifyCoroutine) create((d0_2) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        // Passes the incoming result to t_2.b before reading the flag.
        t_2.b(result);

        // Reads finished when the body runs, not when the coroutine is created. When the flag is
        // false, the coroutine finishes without calling anything.
        if (owner.finished) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
