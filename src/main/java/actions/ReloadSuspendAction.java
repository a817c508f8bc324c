/*
 * Coroutine body that, when launched, writes a captured offset into a header state and completes
 * without suspending. create copies the captured header state and offset into a fresh instance
 * bound to the new continuation. invoke then runs that fresh instance's body at once.
 */
package actions;

import app.coroutines.CoroutineSingletons;
import app.kotlin.support.ResultKt;
import scope.CoroutineScope;

import continuation.SuspendLambda;

import header.HeaderState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that passes the offset to the header state
 */
public final class ReloadSuspendAction extends SuspendLambda implements Function2 {
    public final HeaderState headerState;
    public final float offset;

    public ReloadSuspendAction(HeaderState headerState, float offset, Continuation continuation) {
        super(2, continuation);
        this.headerState = headerState;
        this.offset = offset;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadSuspendAction(this.headerState, this.offset, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((ReloadSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so the offset is never applied after an
        // error.
        ResultKt.throwOnFailure(obj);
        // There is no label or branching, so the body finishes in this single step on the first
        // resume.
        this.headerState.setOffset(this.offset);
        return Unit.INSTANCE;
    }
}
