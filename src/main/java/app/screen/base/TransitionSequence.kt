package app.screen.base

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Drives the onboarding transition animation sequence.
 *
 * Two paths:
 *  - `OnboardingDefaults.shownState`: play the full intro sequence.
 *  - any other state: wait briefly before finishing.
 *
 * Calls [callback] with [OnboardingIntent.ReloadIntent] when the transition has completed.
 */
internal suspend fun runTransitionSequence(
    initialTransitionState: TransitionState,
    callback: (OnboardingIntent) -> Unit,
    transitionStateActionState: MutableState<TransitionState>,
) {
    // Full sequence totals 5800 ms (400 + 3200 + 800 + 1400); other states finish after 200 ms.
    if (initialTransitionState == OnboardingDefaults.shownState) {
        delay(400)
        // Only the logo fades in first; content and overlay stay hidden until shownState.
        transitionStateActionState.value = TransitionState(logoVisible = true)
        delay(3200)
        transitionStateActionState.value = OnboardingDefaults.shownState
        delay(800)
        // hiddenState fades everything out; the 1400 ms wait covers the 1200 ms content and
        // overlay fades.
        transitionStateActionState.value = OnboardingDefaults.hiddenState
        delay(1400)
    } else {
        delay(200)
    }
    // Resets to the default state before the callback, so both paths end in the same state.
    transitionStateActionState.value = TransitionState()
    callback(OnboardingIntent.ReloadIntent)
}
