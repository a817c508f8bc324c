/*
 * Suspendable block that runs a stored no-argument action once each time it is invoked, adapting
 * that action to the two-argument TaskScope and Continuation shape.
 */
package app.productlisting.ui;

import concurrency.TaskScope;
import core.ResultChecks;
import coroutine.SuspendBlock;
import intrinsics.SuspensionState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvokeEffect extends SuspendBlock implements Function2 {
    public final Function0 action;

    public InvokeEffect(Function0 function, Continuation continuation) {
        super(2, continuation);
        action = function;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new InvokeEffect(action, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each call makes a new instance through create, so the stored action is shared but every
        // run has its own block state.
        return ((InvokeEffect) create((TaskScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(o);
        action.invoke();
        return Unit.INSTANCE;
    }
}
