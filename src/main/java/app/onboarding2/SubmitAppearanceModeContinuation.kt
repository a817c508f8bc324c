/*
 * Handles an appearance-mode choice in a fixed order: it tracks an event named after the mode,
 * saves the mode through updateAppearanceModeUseCase, then navigates without history to the
 * category step. The cookie consent and origin are carried over from the current step's args.
 */
package app.onboarding2

import app.analytics.event.AppearanceModeSelectedEvent
import app.productsizes.ProductLabels
import app.screens.ScreenNavigator
import appearance.AppearanceMode
import com.valvotra.modivoapp.component.appnavigator.OnboardingAppearanceStepArgs
import com.valvotra.modivoapp.component.appnavigator.OnboardingCategoryStepArgs
import coroutines.GenderSelectStep

// Tracks and saves the chosen appearance mode, then opens the category step.
suspend fun submitAppearanceMode(appearanceMode: AppearanceMode, dependencies: OnboardingAppearanceViewModel) {
    // The when expression lists all three modes with no else branch, so adding another
    // AppearanceMode value stops compilation here until that value gets a label.
    ProductLabels.noOpTracker.track(AppearanceModeSelectedEvent(when (appearanceMode) {
        AppearanceMode.Light -> "Light"
        AppearanceMode.Dark -> "Dark"
        AppearanceMode.Device -> "Device"
    }))
    dependencies.updateAppearanceModeUseCase.invoke(appearanceMode)
    val moduleNavigator: ScreenNavigator = dependencies.moduleNavigator2
    val args: OnboardingAppearanceStepArgs = dependencies.args
    moduleNavigator.navigateWithoutHistory(GenderSelectStep.newInstance(OnboardingCategoryStepArgs(args.cookieConsentToSave, args.origin)))
}
