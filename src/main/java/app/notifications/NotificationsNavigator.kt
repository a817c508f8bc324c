/*
 * Turns the notification screen's outcomes into navigation. It either opens the notification
 * system settings through a created intent, opens the generated-discount screen for a
 * WalletPromotion, or goes back with an EnableNotificationsNavResult carrying whether
 * notifications were enabled.
 */
package app.notifications

import app.appnavigator.AppNavigator
import app.discount.model.WalletPromotion
import app.screens.ScreenNavigator
import app.systemsettings.NotificationsSystemSettingsIntentFactory
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.component.appnavigator.EnableNotificationsNavResult

class NotificationsNavigator(
    private val navigator: ScreenNavigator,
    private val appNavigator: AppNavigator,
    private val notificationsSystemSettingsIntentFactory: NotificationsSystemSettingsIntentFactory,
) {

    fun goToSystemSettings() {
        navigator.openIntent(notificationsSystemSettingsIntentFactory.create())
    }

    fun goToGeneratedDiscountScreen(selleVel: WalletPromotion) {
        appNavigator.openGeneratedDiscount(selleVel, true)
    }

    fun endFlow(hasEnabledNotifications: Boolean) {
        // The boolean is wrapped twice so the previous screen receives it as a navigation result.
        val result = NavigationResult(EnableNotificationsNavResult(hasEnabledNotifications))
        appNavigator.navigateBackWithResult(result)
    }
}
