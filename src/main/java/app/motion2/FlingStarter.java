/*
 * Starts inertial scrolling once a gesture ends. It asks the shared TransformState's
 * FlingController for a packed x/y velocity with no cap on either axis. For each axis whose
 * velocity is nonzero, it launches one scroll coroutine in the caller's scope. Both axes can run
 * at once, and none start when the velocity is zero on both.
 */
package app.motion2;

import continuations.ContinuationImpl;

import coroutines.BuildersJvm;
import coroutines.CoroutineScope;

import app.coroutines.CoroutineSingletons;
import app.kotlin.support.ResultKt;

import velocity.FlingController;

import app.util4.ApiCategoryMapper;

import units.PackedOffset;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlingStarter extends ContinuationImpl implements Function2 {

    public Object scope;

    public final TransformState transformState;

    public FlingStarter(TransformState transformState, Continuation continuation) {
        super(2, continuation);
        this.transformState = transformState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FlingStarter flingStarter = new FlingStarter(this.transformState, continuation);
        flingStarter.scope = value;
        return flingStarter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FlingStarter) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the velocity is read.
        ResultKt.throwOnFailure(result);
        TransformState transformState = this.transformState;
        FlingController flingController = transformState.flingController;
        flingController.getClass();
        // Passing Float.MAX_VALUE for both axes as the limit leaves the measured velocity
        // effectively uncapped.
        long velocity = flingController.velocityOf(ApiCategoryMapper.packFloats(Float.MAX_VALUE, Float.MAX_VALUE));
        if (PackedOffset.unpackX(velocity) != 0.0f) {
            // Each scroll child receives the whole packed velocity, so it can read the component
            // it needs.
            BuildersJvm.launch(coroutineScope, null, new ScrollXContinuation(transformState, velocity, null), 3);
        }
        if (PackedOffset.unpackY(velocity) != 0.0f) {
            BuildersJvm.launch(coroutineScope, null, new ScrollYContinuation(transformState, velocity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
