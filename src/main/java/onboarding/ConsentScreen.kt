/*
 * Renders the consent step by collecting the screen state flow and passing it to the shared Screen
 * layout, with the toolbar and step content built from the same consent callback.
 */
package onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import kotlinx.coroutines.flow.StateFlow

import onboardingbase.OnboardingIntent
import app.screen.base.OnboardingScreenState
import onboardingbase.Screen

@Composable
fun ConsentScreen(
    screenStateFlow: StateFlow<OnboardingScreenState>,
    callback: (OnboardingConsentStepIntent) -> Unit,
    onBackPressed: () -> Unit
) {
    val screenState by screenStateFlow.collectAsState()
    // Base onboarding intents are wrapped in OnboardingCall, so the one consent callback receives
    // every event.
    Screen(
        screenState = screenState,
        intentCallback = { eventName: OnboardingIntent -> callback(OnboardingCall(eventName)) },
        onBackPressed = onBackPressed,
        toolbarContent = { ConsentToolbar(callback) },
        stepContent = { StepContent(it, callback) }
    )
}
