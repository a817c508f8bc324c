/*
 * Handles the appearance step of onboarding. Shared onboarding intents go to the base
 * ScreenViewModel, and choosing an appearance mode saves it and then advances to the next step.
 * State, navigation and the market repository all live in the base class, set up with this step's
 * fixed values.
 */
package app.onboarding2

import androidx.lifecycle.viewModelScope
import app.appearance.domain.UpdateAppearanceModeCoroutine
import app.appearance.model.AppearanceMode
import app.market.SelectedMarketRepository
import app.onboarding.navigation.OnboardingModuleNavigator
import app.screen.base.OnboardingBackground
import app.screen.base.OnboardingScreenState
import app.screen.base.ScreenViewModel
import com.valvotra.modivoapp.component.appnavigator.OnboardingAppearanceStepArgs
import kotlinx.coroutines.launch

/**
 * Every instance starts at step 2 with the appearance background, and the navigator is passed both
 * here and to the base class.
 */
class OnboardingAppearanceViewModel(
    private val args: OnboardingAppearanceStepArgs,
    private val moduleNavigator: OnboardingModuleNavigator,
    private val updateAppearanceModeUseCase: UpdateAppearanceModeCoroutine,
    selectedMarketRepository: SelectedMarketRepository,
) : ScreenViewModel(
    initialState = OnboardingScreenState(
        step = 2,
        currentBackground = OnboardingBackground.APP_APPEARANCE_STEP,
    ),
    moduleNavigator = moduleNavigator,
    selectedMarketRepository = selectedMarketRepository,
) {

    fun handleIntent(intent: OnboardingAction) {
        when (intent) {
            is OnboardingCall -> handleOnboardingIntent(intent.intent)
            is OnSelectAppearanceMode -> submitAppearanceMode(intent.appearanceMode)
        }
    }

    private fun submitAppearanceMode(appearanceMode: AppearanceMode) {
        viewModelScope.launch {
            // goNext runs only after this call returns, so a thrown error stops navigation.
            updateAppearanceModeUseCase(appearanceMode)
            moduleNavigator.goNext()
        }
    }
}
