/*
 * Runs one coroutine step that settles a transform after a gesture. It clamps the new scale and
 * computes a packed fling target from the shared TransformState. It gives each offset animatable
 * the scale's bounds and launches separate child coroutines for x, y and scale in the caller's
 * scope. It then either stops or restarts the state's FlingController. create and invoke give each
 * run its own instance bound to the scope it runs in.
 */
package app.motion2;

import continuations.ContinuationImpl;

import coroutines.BuildersJvm;
import coroutines.CoroutineScope;

import app.coroutines.CoroutineSingletons;
import app.kotlin.support.ResultKt;

import velocity.FlingController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import geometry.Bounds;
import animation.Animatable;

public final class FlingAnimationAction extends ContinuationImpl implements Function2 {

    public Object scope;

    public final TransformState transformState;

    public final float zoom;

    public final long position;

    public final long pan;

    public final long time;

    public final boolean allowShrink;

    public FlingAnimationAction(boolean allowShrink, TransformState transformState, float zoom, long position, long pan, long time, Continuation continuation) {
        // The arity 2 matches the two-argument invoke of scope and continuation.
        super(2, continuation);
        this.allowShrink = allowShrink;
        this.transformState = transformState;
        this.zoom = zoom;
        this.position = position;
        this.pan = pan;
        this.time = time;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FlingAnimationAction flingAnimationAction = new FlingAnimationAction(this.allowShrink, this.transformState, this.zoom, this.position, this.pan, this.time, continuation);
        flingAnimationAction.scope = value;
        return flingAnimationAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call runs a new instance with Unit, so the stored scope never leaks between runs.
        return ((FlingAnimationAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TransformState transformState = this.transformState;
        FlingController flingController = transformState.flingController;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any state is touched.
        ResultKt.throwOnFailure(result);
        float minScale = this.allowShrink ? 0.9f : 1.0f;
        // Shrinking below 1 is allowed down to 0.9 only when allowShrink is set, and growth is
        // capped at 5; for example, scale 4 times zoom 1.5 gives 6, which is clamped to 5.
        final float scale = RangesKt.coerceIn(transformState.currentScale() * this.zoom, minScale, 5.0f);
        // The same packed target, built from the clamped scale, position and pan, feeds both the x
        // and y children.
        final long target = TransformState.computeFling(transformState, scale, this.position, this.pan);
        final Bounds bounds = transformState.boundsFor(scale);
        Animatable animatable = transformState.offsetX;
        Float minX = new Float(bounds.minX);
        final float maxX = bounds.maxX;
        // offsetX receives minX and maxX before its child is launched, so the x child runs after
        // this call returns.
        animatable.animateTo(minX, new Float(maxX));
        BuildersJvm.launch(coroutineScope, null, new SetCheckoutAddressContinuation(transformState, target, null), 3);
        Animatable animatable2 = transformState.offsetY;
        Float minY = new Float(bounds.minY);
        final float maxY = bounds.maxY;
        // offsetY is handled the same way with minY and maxY before the y child starts.
        animatable2.animateTo(minY, new Float(maxY));
        BuildersJvm.launch(coroutineScope, null, new GiftCardEditViewModel(transformState, target, null), 3);
        // The scale child gets the clamped value, not the raw product of current scale and zoom.
        BuildersJvm.launch(coroutineScope, null, new SetDeliveryPointContinuation(transformState, scale, null), 3);
        // The fling continues only when the zoom factor is unchanged.
        if (this.zoom != 1.0f) {
            flingController.stop();
            return Unit.INSTANCE;
        }
        // Restarts the fling from the gesture's time and position.
        flingController.start(this.time, this.position);
        return Unit.INSTANCE;
    }
}
