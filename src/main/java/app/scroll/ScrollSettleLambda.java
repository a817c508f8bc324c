/*
 * Suspend lambda that dispatches a fixed scroll amount once inside a scroll scope. create puts the
 * receiver into scope on a new instance with the same amount, and invokeSuspend reads the
 * receiver's controller and dispatches the amount through the controller's own scrollScope.
 */
package app.scroll;

import coroutines.SuspendLambdaBase;

import intrinsics.SuspendState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import results.ResultChecks;

public final class ScrollSettleLambda extends SuspendLambdaBase implements Function2 {

    public final long amount;
    public Object scope;

    public ScrollSettleLambda(long j, Continuation continuation) {
        this.amount = j;
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ScrollSettleLambda lambda = new ScrollSettleLambda(this.amount, continuation);
        // scope must be set here, because invokeSuspend casts it and reads internal from it. An
        // instance not built through create reaches that read with a null scope and throws.
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollSettleLambda) create((ScrollScopeReceiver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // The cast fails if create was given anything other than a ScrollScopeReceiver.
        ScrollScopeReceiver scopeReceiver = (ScrollScopeReceiver) scope;
        ScrollInternal controller = scopeReceiver.internal;
        controller.dispatchScroll(controller.scrollScope, amount, 1);
        return Unit.INSTANCE;
    }
}
