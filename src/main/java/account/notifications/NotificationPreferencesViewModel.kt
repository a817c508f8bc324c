/*
 * Holds the notification preferences screen state and reacts to its intents by copying stateFlow,
 * showing or hiding a confirmation dialog, or navigating to the notification settings route. The
 * wasOpenSettingsClicked flag links two steps. It is set whenever settings are opened and consumed
 * by the next BannerStyle intent, which the screen sends on resume. That intent re-reads
 * permission, passes it to the push registration handler and, if permission is granted, opens a
 * discount when the use case returns one.
 */
package account.notifications

import analytics.Analytics
import androidx.lifecycle.viewModelScope
import callback.NetworkMonitor
import discounts.ContentSync
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import launching.launchEffectHandler
import app.di9.NavigationRouter
import push.NotificationsSwitch
import viewmodel.BaseViewModel
import java.util.concurrent.atomic.AtomicBoolean

class NotificationPreferencesViewModel(
    private val moduleNavigator: NavigationRouter,
    private val notificationsInfoProvider: Analytics,
    private val registerForPushNotificationsHandler: NetworkMonitor,
    private val getNotificationsDiscountIfShouldBeDisplayedUseCase: ContentSync
) : BaseViewModel() {

    val stateFlow = MutableStateFlow(GetDeliveryPointsContinuation())
    /**
     * True from opening settings until the next BannerStyle intent, so a resume without a settings
     * visit does nothing.
     */
    private val wasOpenSettingsClicked = AtomicBoolean(false)

    fun handleIntent(intent: BannerState) {
        when (intent) {
            // The permission read runs inside launchEffectHandler with an empty onError, so a
            // failure leaves isNotificationsEnabled unchanged.
            AddGiftCardContinuation -> launchEffectHandler(
                block = {
                    stateFlow.value = stateFlow.value.copy(
                        isNotificationsEnabled = notificationsInfoProvider.areNotificationsEnabled()
                    )
                },
                onError = {}
            )
            CreateOrderContinuation -> {
                stateFlow.value = stateFlow.value.copy(shouldShowConfirmationDialog = false)
            }
            ContentButtonStyle -> {
                stateFlow.value = stateFlow.value.copy(shouldShowConfirmationDialog = false)
                wasOpenSettingsClicked.set(true)
                moduleNavigator.navigator.navigate(moduleNavigator.routes.notificationSettings())
            }

            BannerStyle -> {
                if (wasOpenSettingsClicked.get()) {
                    wasOpenSettingsClicked.set(false)
                    val hasNotificationPermission = notificationsInfoProvider.areNotificationsEnabled()
                    stateFlow.value = stateFlow.value.copy(isNotificationsEnabled = hasNotificationPermission)
                    val switchOnNotifications = NotificationsSwitch(hasNotificationPermission, 3)
                    registerForPushNotificationsHandler.handle(switchOnNotifications, hasNotificationPermission, true)

                    if (hasNotificationPermission) {
                        viewModelScope.launch {
                            getNotificationsDiscountIfShouldBeDisplayedUseCase()?.let { discount ->
                                moduleNavigator.openSelleVel(discount, false)
                            }
                        }
                    }
                }
            }

            is LoadingOnlyButtonStyle -> {
                // With skipConfirmation, settings open at once. Otherwise the dialog is shown, and
                // ContentButtonStyle later hides it and navigates the same way.
                if (intent.skipConfirmation) {
                    wasOpenSettingsClicked.set(true)
                    moduleNavigator.navigator.navigate(moduleNavigator.routes.notificationSettings())
                } else {
                    stateFlow.value = stateFlow.value.copy(shouldShowConfirmationDialog = true)
                }
            }
        }
    }
}
