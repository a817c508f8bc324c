package fling

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * kind 0 selects invokeStep1 and any other value invokeStep2; offset carries the distance already
 * applied across frames.
 */
class FlingStep(
    val target: Float,
    val offset: Ref.FloatRef,
    val scrollScope: ScrollScope,
    val onDelta: (Float) -> Unit,
    val kind: Int,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {

    /**
     * Stops the animation once it reaches the target, otherwise dispatches
     * the progress made since the previous frame.
     */
    private fun invokeStep1(scope: AnimationScope<Float, *>) {
        // Compares magnitudes only, so the target's sign must match the animation's direction.
        if (abs(scope.value) >= abs(target)) {
            val newValue = stepOffset(scope.value, target)
            dispatchDelta(scope, scrollScope, onDelta, newValue - offset.element)
            scope.cancelAnimation()
            // Updated after dispatch so the next delta is measured from this frame.
            offset.element = newValue
        } else {
            dispatchDelta(scope, scrollScope, onDelta, scope.value - offset.element)
            offset.element = scope.value
        }
    }

    /**
     * Scrolls by the frame's delta and stops the animation when the scroll
     * was not fully consumed or the value had to be clamped.
     */
    private fun invokeStep2(scope: AnimationScope<Float, AnimationVector1D>) {
        val newValue = stepOffset(scope.value, target)
        val delta = newValue - offset.element
        // Cancellation of the scroll counts as zero consumed and stops the animation instead of
        // propagating.
        val consumed = try {
            scrollScope.scrollBy(delta)
        } catch (e: CancellationException) {
            scope.cancelAnimation()
            0f
        }.also {
            onDelta(it)
        }

        // A shortfall over half a pixel means the scroll hit a limit: delta 10 with 9.4 consumed
        // stops it.
        if (abs(delta - consumed) > 0.5f || newValue != scope.value) {
            scope.cancelAnimation()
        }
        // Advances by what was consumed, not by delta, so offset matches the real scroll.
        offset.element += consumed
    }

    override fun invoke(p1: AnimationScope<Float, AnimationVector1D>) {
        when (kind) {
            0 -> invokeStep1(p1)
            else -> invokeStep2(p1)
        }
    }
}
