/*
 * A suspend lambda that snaps a FloatAnimatable to a fixed value when run in a coroutine scope.
 * invoke builds a new copy bound to the caller's continuation and runs its body at once. The body
 * calls snapTo directly and returns Unit, with no suspension point of its own.
 */
package app.screens2;

import animation.FloatAnimatable;
import coroutines.ContinuationImpl;
import app.coroutines.CoroutineSingletons;
import app.kotlin.support.ResultKt;
import scopes.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UpdateValueCoroutine extends ContinuationImpl implements Function2 {
    public final FloatAnimatable target;
    public final float value;

    public UpdateValueCoroutine(FloatAnimatable floatAnimatable, float value, Continuation continuation) {
        super(2, continuation);
        this.target = floatAnimatable;
        this.value = value;
    }

    @Override // coroutines.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies target and value into a new instance, so each invoke gets its own continuation
        // state.
        return new UpdateValueCoroutine(this.target, this.value, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast but not otherwise used. The body starts with Unit.INSTANCE as its
        // resume value.
        return ((UpdateValueCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resume value is a failure result, so snapTo is skipped when the coroutine
        // resumes with an error.
        ResultKt.throwOnFailure(obj);
        this.target.snapTo(this.value);
        return Unit.INSTANCE;
    }
}
