/*
 * Bundles three frame-driven callbacks into one Function1, chosen by kind. Kind 0 advances a list
 * scroll from an animation frame, kind 1 draws content and then a horizontally shifted path, and
 * any other kind steps a fling decay forward by one frame's time. The secondary constructor builds
 * the decay variant (kind 2) from a FlingDecayState, a time scale and a consumer of deltas.
 * Because value, state and helper mean different things per kind, each branch casts them to the
 * types it needs.
 */
package androidx.compose.foundation.lazy.layout

import animation.AnimationFrame
import animation.FloatVector
import flingsupport.FlingDecayState
import graphics.GraphicsPath
import graphics.PaintStyle
import kotlin.math.roundToLong
import lazylist.ListScrollScope
import nodes.NodeDrawScope
import transforms.DrawTransformer

/**
 * [Function1] whose behaviour is selected by [kind], working on [value], [state] and [helper].
 */
class z0_2(val value: Float, val state: Any?, val helper: Any?, val kind: Int) :
    Function1<Any?, Any?> {

    constructor(state: FlingDecayState, value: Float, helper: Function1<Float, Unit>) : this(value, state, helper, 2)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Scrolls by the animated distance, capped at [value], and stops the animation
                // once the scroll is not fully consumed or the cap has been reached
                val previousValue = state as kotlin.jvm.internal.g0_2
                val scrollScope = helper as ListScrollScope
                val frame = p1 as AnimationFrame
                var bound = value
                var target = 0.0f
                // value is a signed cap. With a positive cap, the frame value is used until it
                // exceeds the cap; with a negative cap, until it drops below it; a cap of exactly
                // 0 leaves target at 0. For example, cap 100 with frame value 130 gives target
                // 100.
                if (bound > 0.0f) {
                    val current = (frame.valueState.value as Number).toFloat()
                    if (!(current > bound)) {
                        bound = current
                    }
                    target = bound
                } else if (bound < 0.0f) {
                    val current = (frame.valueState.value as Number).toFloat()
                    if (!(current < bound)) {
                        bound = current
                    }
                    target = bound
                }
                // previousValue.a holds the distance already scrolled, so only the increment since
                // the last frame is sent; with 40 done and a target of 55, scrollBy gets 15.
                val delta = target - previousValue.a
                if (delta != scrollScope.scrollBy(delta) || target != (frame.valueState.value as Number).toFloat()) {
                    frame.stop()
                }
                // The full delta is added even when scrollBy consumed less, so the stored distance
                // follows the target rather than what was actually scrolled.
                previousValue.a += delta
                Unit
            }
            1 -> {
                // Draws the content, then the path shifted horizontally by [value]
                val offsetX = value
                val path = state as GraphicsPath
                val paint = helper as PaintStyle
                val semantics = p1 as NodeDrawScope
                semantics.drawContent()
                val canvasDrawer = semantics.canvasScope
                val drawContext = canvasDrawer.drawContext
                // The draw size is saved first and restored in finally, alongside the canvas save
                // and restore, so the translation does not outlast this draw even if drawPath
                // throws.
                val previousSize = drawContext.x()
                drawContext.v().save()
                try {
                    val transformer = drawContext.c as DrawTransformer
                    transformer.translate(offsetX, 0.0f)
                    val canvas = (transformer.context as o1_2).v()
                    // Zero bits decode to 0.0f, so the pivot translations around applyTransform
                    // cancel out and add no offset.
                    val pivot = 0L.toInt()
                    canvas.translate(Float.fromBits(pivot), Float.fromBits(pivot))
                    canvas.applyTransform()
                    canvas.translate(-Float.fromBits(pivot), -Float.fromBits(pivot))
                    canvasDrawer.drawPath(path, paint)
                } finally {
                    drawContext.v().restore()
                    drawContext.H(previousSize)
                }
                Unit
            }
            else -> {
                val animationState = state as FlingDecayState
                @Suppress("UNCHECKED_CAST")
                val decayAnimationSpec = helper as Function1<Float, Unit>
                val playTimeNanos = p1 as Long
                // Long.MIN_VALUE marks a state with no frame yet; the first frame stores its own
                // time, so its elapsed time is 0.
                if (animationState.lastFrameNanos == Long.MIN_VALUE) {
                    animationState.lastFrameNanos = playTimeNanos
                }
                val currentValue = animationState.lastValue
                val anim = FloatVector(currentValue)
                val targetVector = FlingDecayState.targetVector
                // A value of 0 evaluates the decay at the spec's full duration from the current
                // value. Otherwise the elapsed nanoseconds are divided by value, so 16,000,000 ns
                // at value 2 gives 8,000,000.
                val durationNanos = if (value == 0.0f) {
                    animationState.decaySpec.durationNanos(FloatVector(currentValue), targetVector, animationState.velocityVector)
                } else {
                    ((playTimeNanos - animationState.lastFrameNanos) / value).roundToLong()
                }
                // Each frame restarts the decay from lastValue and the stored velocity, so the
                // duration counts from the previous frame, not from the start of the fling.
                val newValue = (animationState.decaySpec.valueAt(
                    durationNanos, anim, targetVector, animationState.velocityVector
                ) as FloatVector).value
                animationState.velocityVector = animationState.decaySpec.velocityAt(
                    durationNanos, anim, targetVector, animationState.velocityVector
                ) as FloatVector
                animationState.lastFrameNanos = playTimeNanos
                // The consumer receives lastValue minus the new value, which is the frame's
                // movement with its sign reversed.
                val consumed = animationState.lastValue - newValue
                animationState.lastValue = newValue
                decayAnimationSpec.invoke(consumed)
                Unit
            }
        }
    }
}
