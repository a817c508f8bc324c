/*
 * Coroutine body that checks a boolean state once and, if it is false, sends BannerStyle.instance
 * through onEvent. invoke builds a fresh copy through create with the given continuation and runs
 * invokeSuspend on it directly, so the check happens at call time.
 */
package app.ui.effects;

import androidx.compose.runtime.g1_2;

import fj0.d0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.kotlin.support.t_2;

public final class VisibilityCollector extends cg0.k_2 implements Function2 {
    public final Function1 onEvent;
    public final g1_2 visibleState;

    public VisibilityCollector(Function1 function1, g1_2 state, Continuation continuation) {
        super(2, continuation);
        this.onEvent = function1;
        this.visibleState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VisibilityCollector(this.onEvent, this.visibleState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((VisibilityCollector) create((d0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        bg0.a_2 suspended = bg0.a_2.COROUTINE_SUSPENDED;
        t_2.b(obj);
        // Emits the event only while the state is false
        if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
            this.onEvent.invoke(BannerStyle.instance);
        }
        // Both branches return Unit rather than the suspension marker, so the coroutine completes
        // in this single step.
        return unit;
    }
}
