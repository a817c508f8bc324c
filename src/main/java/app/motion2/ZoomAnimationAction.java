/*
 * Animates a zoom to a requested scale about an anchor. It clamps the scale, computes a packed
 * target from the state with no pan, and unpacks it into x and y. It clamps each coordinate into
 * the scale's bounds and launches one child coroutine each for x, y and scale, all sharing the
 * anchor and bounds. Unlike the fling path, this path never allows a scale below 1.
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
import kotlin.ranges.RangesKt;

import geometry.Bounds;
import animation.ZoomAnchor;

public final class ZoomAnimationAction extends ContinuationImpl implements Function2 {

    public Object scope;

    public final float targetScale;

    public final TransformState transformState;

    public final long position;

    public final ZoomAnchor anchor;

    public ZoomAnimationAction(float targetScale, TransformState transformState, long position, ZoomAnchor zoomAnchor, Continuation continuation) {
        super(2, continuation);
        this.targetScale = targetScale;
        this.transformState = transformState;
        this.position = position;
        this.anchor = zoomAnchor;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the requested scale, position and anchor and binds the copy to the scope it will
        // launch into.
        ZoomAnimationAction zoomAnimationAction = new ZoomAnimationAction(this.targetScale, this.transformState, this.position, this.anchor, continuation);
        zoomAnimationAction.scope = value;
        return zoomAnimationAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ZoomAnimationAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A request of 0.5 becomes 1.0 and a request of 7 becomes 5.0; zooming out never drops
        // below the untransformed size.
        final float scale = RangesKt.coerceIn(this.targetScale, 1.0f, 5.0f);
        // Passing 0 as the pan makes the target depend only on the scale and the position.
        final long target = TransformState.computeFling(this.transformState, scale, this.position, 0L);
        TransformState transformState = this.transformState;
        // The bounds come from the clamped scale, so the offsets are limited for the scale that is
        // actually applied.
        final Bounds bounds = transformState.boundsFor(scale);
        // The packed target holds x in the high 32 bits and y in the low 32 bits.
        final float offsetX = RangesKt.coerceIn(Float.intBitsToFloat((int) (target >> 32)), bounds.minX, bounds.maxX);
        final ZoomAnchor zoomAnchor = this.anchor;
        BuildersJvm.launch(coroutineScope, null, new SetPaymentMethodContinuation(transformState, offsetX, zoomAnchor, bounds, null), 3);
        // The low 32 bits are masked off as y and clamped to minY through maxY in the same way.
        BuildersJvm.launch(coroutineScope, null, new UpdateUserAddressContinuation(this.transformState, RangesKt.coerceIn(Float.intBitsToFloat((int) (target & 4294967295L)), bounds.minY, bounds.maxY), zoomAnchor, bounds, null), 3);
        // The scale child gets the clamped scale together with the same anchor the offset children
        // use.
        BuildersJvm.launch(coroutineScope, null, new AccountMenuData(this.transformState, scale, zoomAnchor, null), 3);
        return Unit.INSTANCE;
    }
}
