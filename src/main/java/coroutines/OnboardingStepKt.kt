/*
 * Wires the gender selection header and content into the shared OnboardingScreen and maps its
 * callbacks onto the category step's intents.
 */
package coroutines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.StateFlow
import app.screen.base.OnboardingScreen
import app.screen.base.OnboardingScreenState

@Composable
fun OnboardingStep(
    screenStateFlow: StateFlow<OnboardingScreenState>,
    callback: (OnboardingCategoryStepIntent) -> Unit,
    onBackPressed: () -> Unit
) {
    // Collecting the flow as state makes the screen recompose whenever the OnboardingScreenState
    // changes.
    val screenState by screenStateFlow.collectAsState()
    OnboardingScreen(
        screenState,
        // Screen-level intents are forwarded wrapped for the step's view model
        { callback(OnboardingCall(it)) },
        onBackPressed = onBackPressed,
        { GenderSelectHeader() },
        { GenderSelectContent(onGenderSelected = { callback(OnSelectGender(it)) }) }
    )
}
