/*
 * Holds shared onboarding transition presets and the content fade that the step indicator and
 * content card both use.
 */
package app.screen.base

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import s.x_2

object OnboardingDefaults {
    val shownState = TransitionState(logoVisible = true, contentVisible = true, overlayVisible = true)
    val hiddenState = TransitionState(logoVisible = false, contentVisible = false, overlayVisible = false)
    /**
     * Built from TransitionState's default arguments; the transition sequence also resets to a
     * default TransitionState() when it ends.
     */
    val initialState = TransitionState()

    @Composable
    fun contentAlphaAnimation(contentTransitionState: TransitionState): State<Float> {
        // Fades to 1 or 0 over 1200 ms whenever contentVisible flips; the logo and overlay flags
        // play no part here.
        return animateFloatAsState(
            targetValue =
                if (
                    contentTransitionState.contentVisible
                ) {
                    1f
                } else {
                    0f
                },
            animationSpec = tween(durationMillis = 1200, easing = x_2.a),
            label = "OnboardingContentAlphaAnimation",
        )
    }
}
