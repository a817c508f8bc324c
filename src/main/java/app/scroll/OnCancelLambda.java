/*
 * Two-argument suspend lambda that calls the owner's onStart once and completes with Unit. create
 * makes a fresh instance sharing the same owner, and invoke runs that instance at once with Unit
 * as the resume value.
 */
package app.scroll;

import async.TaskScope;

import coroutines.SuspendLambdaBase;

import intrinsics.SuspendState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import results.ResultChecks;

public final class OnCancelLambda extends SuspendLambdaBase implements Function2 {

    public final UserRepository owner;

    public OnCancelLambda(UserRepository suspendState, Continuation continuation) {
        this.owner = suspendState;
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new OnCancelLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to TaskScope but not kept, so the lambda never uses the
        // scope.
        return ((OnCancelLambda) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // The incoming result is checked with throwOnFailure before onStart runs.
        ResultChecks.throwOnFailure(obj);
        this.owner.onStart();
        return Unit.INSTANCE;
    }
}
