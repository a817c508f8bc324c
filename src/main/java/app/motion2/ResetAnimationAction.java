/*
 * Animates a transform back to its identity state. It launches a scale reset first, then sends
 * each offset animatable 0 and 0 before launching that axis's reset child. It finishes by
 * launching a fling reset, all in the caller's scope. The children run on their own, so this step
 * returns without waiting for any of them.
 */
package app.motion2;

import continuations.ContinuationImpl;

import coroutines.BuildersJvm;
import coroutines.CoroutineScope;

import app.coroutines.CoroutineSingletons;
import app.kotlin.support.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResetAnimationAction extends ContinuationImpl implements Function2 {

    public Object scope;

    public final TransformState transformState;

    public ResetAnimationAction(TransformState transformState, Continuation continuation) {
        super(2, continuation);
        this.transformState = transformState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh copy holding the scope that its child coroutines are launched on.
        ResetAnimationAction resetAnimationAction = new ResetAnimationAction(this.transformState, continuation);
        resetAnimationAction.scope = value;
        return resetAnimationAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ResetAnimationAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any reset is started.
        ResultKt.throwOnFailure(result);
        TransformState transformState = this.transformState;
        BuildersJvm.launch(coroutineScope, null, new ResetScaleContinuation(transformState, null), 3);
        // offsetX receives 0 for both values before its child is launched, so the x reset starts
        // from a zero range.
        transformState.offsetX.animateTo(new Float(0.0f), new Float(0.0f));
        BuildersJvm.launch(coroutineScope, null, new CartUiEvent(transformState, null), 3);
        // offsetY is prepared the same way before its child starts.
        transformState.offsetY.animateTo(new Float(0.0f), new Float(0.0f));
        // The fling reset is launched last, after the scale child and both offset children.
        BuildersJvm.launch(coroutineScope, null, new ResetFlingContinuation(transformState, null), 3);
        return Unit.INSTANCE;
    }
}
