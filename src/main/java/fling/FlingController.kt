/*
 * Implements Compose FlingBehavior: performFling goes through fling and animateStep, which runs
 * settleFling under the default scroll motion scale and returns the remaining velocity only when
 * distance remains. flingStep picks how one step moves: it returns the state unchanged when offset
 * or velocity is zero, uses the decay spec when its projected travel reaches the offset, and
 * otherwise animates to the target with the other spec. Equality covers all three constructor
 * values.
 */
package fling

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.gestures.DefaultScrollMotionDurationScale
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.MotionDurationScale
import kotlin.math.abs
import kotlinx.coroutines.withContext
import motion.DecayFlingAnimation
import motion.TargetFlingAnimation
import targets.FlingTargetProvider

class FlingController(
    val scope: FlingTargetProvider,
    val scrollState: DecayAnimationSpec<Float>,
    val flingBehavior: AnimationSpec<Float>
) : FlingBehavior {

    val animationSpec: MotionDurationScale = DefaultScrollMotionDurationScale

    /**
     * Skips the animation when there is no offset or no velocity; otherwise
     * decays when the decay would travel at least the offset, else animates to it.
     */
    suspend fun flingStep(
        scrollScope: ScrollScope,
        offset: Float,
        velocity: Float,
        callback: StepCallback
    ): AnimationState<Float, AnimationVector1D> {
        return if (abs(offset) == 0f || abs(velocity) == 0f) {
            AnimationState(offset, velocity)
        } else {
            // For example, if decaying from 0 at velocity 2000 would reach 300 and the offset is
            // 250, 300 >= 250 picks DecayFlingAnimation; with an offset of 400 it picks
            // TargetFlingAnimation.
            val animation =
                if (abs(scrollState.calculateTargetValue(0f, velocity)) >= abs(offset)) DecayFlingAnimation(scrollState) else TargetFlingAnimation(flingBehavior)
            animation.animate(scrollScope, offset, velocity, callback).state
        }
    }

    /**
     * Returns the remaining velocity
     */
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // Passes a no-op delta callback.
        return fling(this, initialVelocity) { }
    }

    /**
     * Runs the fling under the scroll motion scale and reports a remaining
     * distance of zero once it is done.
     */
    suspend fun animateStep(
        scrollScope: ScrollScope,
        immediateVelocity: Float,
        onDelta: (Float) -> Unit
    ): FlingResult<Float, AnimationVector1D> {
        val step = withContext(animationSpec) {
            settleFling(this@FlingController, scrollScope, immediateVelocity, onDelta)
        }
        // Reports zero after settling, on every path that returns normally.
        onDelta(0.0f)
        return step
    }

    /**
     * Returns the remaining velocity
     */
    suspend fun fling(
        scope: ScrollScope,
        initialVelocity: Float,
        onDelta: (Float) -> Unit
    ): Float {
        // For example, a remaining offset of 12 returns the state's velocity; a remaining offset
        // of 0 returns 0, so no velocity is passed on.
        return animateStep(scope, initialVelocity, onDelta).let { (remainingOffset, remainingState) ->
            if (remainingOffset != 0f) remainingState.velocity else 0f
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is FlingController) {
            if (other.flingBehavior == flingBehavior && other.scrollState == scrollState && other.scope == scope) {
                return true
            }
        }
        return false
    }

    /**
     * Mixes the same three values that equals compares, so equal controllers hash alike.
     */
    override fun hashCode(): Int {
        val i = flingBehavior.hashCode() * 31
        val i1 = (scrollState.hashCode() + i) * 31
        return scope.hashCode() + i1
    }
}
