/*
 * Drives the screen that asks the user to turn on notifications, reacting to BannerState intents
 * from the UI. The popup source sets the first screen type. The first Refresh records that the
 * screen was opened and may load a discount, which switches the screen to PUSH_ACTION.
 * OpenSettings must come before Continue, because only then does Continue check the permission,
 * register for push if it is on, and finish. Load declines instead, and both exits go through
 * finishWithResult to the navigator.
 */
package app.notifications

import app.coroutines.launchInUserScope
import app.coroutines.launchWithProgress
import app.discount.model.WalletPromotion
import app.discount.storage.EnableNotificationsDiscountShowedRepository
import app.discount.usecase.GetNotificationsEnabledDiscountUseCase
import app.notificationprompt.DenyEnableNotificationsUseCase
import app.notificationprompt.StoreInfoAboutOpenEnableNotificationsUseCase
import app.notificationstatus.NotificationsInfoProvider
import app.popup.PopupSource
import app.viewmodel.BaseViewModel
import com.valvotra.modivoapp.feature.notifications.EnableNotificationsArgs
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

class EnableNotificationsViewModel(
    private val args: EnableNotificationsArgs,
    private val moduleNavigator: NotificationsNavigator,
    private val notificationsInfoProvider: NotificationsInfoProvider,
    internal val storeInfoAboutOpenEnableNotificationsUseCase: StoreInfoAboutOpenEnableNotificationsUseCase,
    private val denyEnableNotificationsUseCase: DenyEnableNotificationsUseCase,
    private val registerForPushDispatcher: PushRegistrationDispatcher,
    private val getNotificationsEnabledDiscountUseCase: GetNotificationsEnabledDiscountUseCase,
    private val enableNotificationDiscountShowedRepository: EnableNotificationsDiscountShowedRepository,
) : BaseViewModel() {

    val uiState: MutableStateFlow<EnableNotificationsUiState>

    init {
        // Both other sources share DEFAULT. Because this when is an expression with no else, a new
        // PopupSource constant has to be mapped here before the code compiles.
        val screenType = when (args.popupSource) {
            PopupSource.CHEAPEST_CODES_INDICATOR,
            PopupSource.SEARCH_RESULTS,
            -> ScreenType.DEFAULT
            PopupSource.NOTIFICATIONS_PROMOTION ->
                ScreenType.PUSH_ACTION
        }
        // Assigned in init because it depends on args; loadSelleVel may later switch it to
        // PUSH_ACTION.
        uiState = MutableStateFlow(EnableNotificationsUiState(screenType = screenType))
    }

    /**
     * Used only as the progress flow handed to launchWithProgress in the Load branch.
     */
    private val hasNotificationsEnabled = MutableStateFlow(false)

    /**
     * Makes the Refresh work run once: it is cleared before launching, set back to true if that
     * work fails so a later Refresh retries, and also cleared by Continue.
     */
    private var isFirstIntent = true

    /**
     * Stays null until loadSelleVel finds a discount; finishWithResult only hands it on
     * when notifications were enabled.
     */
    private var selleVel: WalletPromotion? = null

    /**
     * Set by OpenSettings and checked by Continue, and never reset, so after one trip to settings
     * every later Continue finishes the flow.
     */
    private val hasOpenedSystemSettings = AtomicBoolean()

    /**
     * Skipped for NOTIFICATIONS_PROMOTION, which already starts as PUSH_ACTION. For other sources
     * a non-null discount switches the screen and is recorded as shown, while null leaves DEFAULT
     * as it is.
     */
    private suspend fun loadSelleVel() {
        if (args.popupSource == PopupSource.NOTIFICATIONS_PROMOTION) return
        selleVel = getNotificationsEnabledDiscountUseCase()
        if (selleVel == null) return
        uiState.value = uiState.value.copy(screenType = ScreenType.PUSH_ACTION)
        enableNotificationDiscountShowedRepository.setEnableNotificationWasPopupShowed()
    }

    fun onIntent(intent: BannerState) {
        when (intent) {
            BannerState.Load -> {
                // Declining records the denial and then finishes with false, so a loaded discount
                // is dropped and endFlow(false) runs. Because onError is empty, a failing deny
                // leaves the screen open.
                launchWithProgress(
                    block = {
                        denyEnableNotificationsUseCase()
                        finishWithResult(false)
                    },
                    onError = {},
                    progress = hasNotificationsEnabled,
                )
            }
            BannerState.Refresh -> {
                if (isFirstIntent) {
                    isFirstIntent = false
                    // The open is stored before the discount lookup, so if storing throws, the
                    // discount is never fetched and isFirstIntent goes back to true.
                    launchInUserScope(
                        block = {
                            storeInfoAboutOpenEnableNotificationsUseCase()
                            loadSelleVel()
                        },
                        onError = { isFirstIntent = true },
                    )
                }
            }
            BannerState.OpenSettings -> {
                hasOpenedSystemSettings.set(true)
                moduleNavigator.goToSystemSettings()
            }
            BannerState.Continue -> {
                // Only relevant after the user has been sent to the system settings
                if (hasOpenedSystemSettings.get()) {
                    isFirstIntent = false
                    // Example: if permission is granted, register(request = true) runs, then
                    // finishWithResult(true) opens the discount screen when one was loaded and
                    // ends with true otherwise. If it is denied, registration is skipped and the
                    // flow ends with false.
                    val checkInfoAboutEnabledNotifications = notificationsInfoProvider.hasEnabledNotifications()
                    if (checkInfoAboutEnabledNotifications) {
                        registerForPushDispatcher.register(request = true)
                    }
                    finishWithResult(checkInfoAboutEnabledNotifications)
                }
            }
        }
    }

    private fun finishWithResult(hasEnabledNotifications: Boolean) {
        // A discount is passed on only when notifications are on and loadSelleVel found one; in
        // every other case the flow ends with the boolean.
        val resultDiscount = if (hasEnabledNotifications) {
            selleVel
        } else {
            null
        }
        when {
            resultDiscount != null ->
                moduleNavigator.goToGeneratedDiscountScreen(resultDiscount)
            else ->
                moduleNavigator.endFlow(hasEnabledNotifications)
        }
    }
}
