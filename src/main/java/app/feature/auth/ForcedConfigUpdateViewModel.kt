/*
 * Starts a forced configuration update on the Update intent by passing the config from args to the
 * interactor. It also passes this view model's callbacks for opening the Play Store and for a
 * missing market. Failures are only logged, with no state change. Dismiss closes the screen
 * through the app store navigator.
 */
package app.feature.auth

import app.base.BaseViewModel
import app.log.LogCategory
import app.log.Logger
import app.screens.AppStoreNavigator
import app.update.AppUpdateNavigator
import app.update.ForcedConfigUpdateIntent
import app.update2.ElveRixInteractor
import app.util.launchCoroutine
import com.valvotra.modivoapp.feature.elveRix.ForcedConfigUpdateArgs
import elverix.state.ForcedConfigUpdateState
import kotlinx.coroutines.flow.MutableStateFlow

internal class ForcedConfigUpdateViewModel(
    private val args: ForcedConfigUpdateArgs,
    private val appConfigUpdateManager: ElveRixInteractor,
    private val appStoreNavigator: AppStoreNavigator,
    private val moduleNavigator: AppUpdateNavigator,
) : BaseViewModel() {

    val uiState = MutableStateFlow(ForcedConfigUpdateState())

    fun handleIntent(intent: ForcedConfigUpdateIntent) {
        when (intent) {
            ForcedConfigUpdateIntent.Update -> {
                launchCoroutine(
                    block = {
                        appConfigUpdateManager.runForcedUpdate(
                            config = args.appUpdateConfig,
                            openPlayStore = ::launchExternalActivity,
                            onMarketNotFound = ::fallbackToOnboarding
                        )
                    },
                    onError = { error -> Logger.log("ElveRix - forced config update failed.", error, LogCategory.EXTERNAL) }
                )
            }
            ForcedConfigUpdateIntent.Dismiss -> appStoreNavigator.close()
        }
    }

    /**
     * Passed as onMarketNotFound, so when no store can be opened the user is sent to splash
     * onboarding instead of staying on this screen.
     */
    private fun fallbackToOnboarding() {
        Logger.info("ElveRix - market not found, fallback to onboarding.")

        moduleNavigator.openSplashOnboarding()
    }
}
