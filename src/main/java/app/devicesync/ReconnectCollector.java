/*
 * Coroutine body that, when run, calls m1.p_2.b on target once and finishes with Unit; it never
 * suspends. create copies target into a fresh instance bound to the new continuation, and invoke
 * builds that instance and runs it straight away.
 */
package app.devicesync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReconnectCollector extends SuspendLambda implements Function2  {
    public final m1.p_2 target;

    public ReconnectCollector(m1.p_2 target, Continuation continuation) {
        // Arity 2 matches the two Function2 arguments: a CoroutineScope and a Continuation.
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReconnectCollector(this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReconnectCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here, before target is touched.
        ResultKt.throwOnFailure(obj);
        m1.p_2.b(this.target);
        return Unit.INSTANCE;
    }
}
