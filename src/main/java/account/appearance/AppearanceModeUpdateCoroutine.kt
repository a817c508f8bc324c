/*
 * Handles a mode selection in viewModelScope: names the mode for an AppearanceModeChangedEvent,
 * tracks it, then stores the mode through the update use case.
 */
package account.appearance

import androidx.lifecycle.viewModelScope
import appearance.AppearanceMode
import events.AppearanceModeChangedEvent
import kotlinx.coroutines.launch
import app.productsizes.ProductLabels

fun AccountAppearanceViewModel.onIntent(intent: OnAppearanceModeSelected) {
    val appearanceMode = intent.appearanceMode

    viewModelScope.launch {
        // Exhaustive over the three modes, so adding a mode fails to compile here.
        val eventAppearanceMode = when (appearanceMode) {
            AppearanceMode.Light -> "Light"
            AppearanceMode.Dark -> "Dark"
            AppearanceMode.Device -> "Device"
        }

        ProductLabels.noOpTracker.track(AppearanceModeChangedEvent(eventAppearanceMode))

        updateAppearanceModeUseCase(appearanceMode)
    }
}
