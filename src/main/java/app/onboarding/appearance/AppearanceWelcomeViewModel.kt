/*
 * Handles the appearance choice: each selection is logged for analytics, saved through the use
 * case, and then followed by navigation to the destination carried in the screen's args.
 */
package app.onboarding.appearance

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.analytics.event.AppearanceModeEvent
import app.navigation2.CompositeNavigator
import appearance.AppearanceMode
import com.valvotra.modivoapp.component.appnavigator.OnboardingWelcomeArgs
import kotlinx.coroutines.launch
import settings.UpdateAppearanceModeUseCase
import viewmodel.BaseViewModel

class AppearanceWelcomeViewModel(
    private val args: OnboardingWelcomeArgs,
    private val moduleNavigator: CompositeNavigator,
    private val updateAppearanceModeUseCase: UpdateAppearanceModeUseCase,
) : BaseViewModel() {

    fun setAppearanceMode(selectAppearanceMode: SelectAppearanceMode) {
        val appearanceMode = selectAppearanceMode.appearanceMode
        viewModelScope.launch {
            // This when is an exhaustive expression, so any new mode must get a label here before
            // the code compiles.
            val mode = when (appearanceMode) {
                AppearanceMode.LIGHT -> "Light"
                AppearanceMode.DARK -> "Dark"
                AppearanceMode.SYSTEM -> "Device"
            }
            AnalyticsTracker.track(AppearanceModeEvent(mode))
            updateAppearanceModeUseCase(appearanceMode)
            // Runs only after the update call returns; if that call throws, the coroutine ends
            // before navigating and the user stays on this step.
            moduleNavigator.appNavigator.navigate(args.nextDestination)
        }
    }
}
