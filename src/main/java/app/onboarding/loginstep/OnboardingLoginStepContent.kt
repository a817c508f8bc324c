/*
 * Renders the login step in the shared onboarding screen, drawing it from the latest state and
 * sending every intent to one callback.
 */
package app.onboarding.loginstep

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.screen.base.OnboardingScreen
import app.screen.base.OnboardingScreenState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun OnboardingStepContent(screenStateFlow: StateFlow<OnboardingScreenState>, callback: (OnboardingLoginStepIntent) -> Unit, onBackPressed: () -> Unit) {
    // Shared-screen intents are wrapped in OnboardingCall, so the view model's call method handles
    // them with the step's own intents.
    OnboardingScreen(screenStateFlow.collectAsState().value, { callback(OnboardingCall(it)) }, onBackPressed, { OnboardingLoginStepHeader() }) {
        OnboardingLoginStepButtons(callback)
    }
}
