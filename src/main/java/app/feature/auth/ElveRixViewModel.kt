/*
 * Drives a screen that, on a Load intent, runs the ElveRix flow through the interactor when the
 * screen args hold an update type other than None. Progress is shown through isLoading and the
 * outcome through uiState. On failure the error is logged and turned into a full-screen error view
 * with a try-again action, and the update type is cleared. A Close intent hands off to the app
 * store navigator.
 */
package app.feature.auth

import app.base.BaseViewModel
import app.error.appError
import app.error.ui.AppErrorActionType
import app.log.LogCategory
import app.log.Logger
import app.screens.AppStoreNavigator
import app.update.AppUpdateNavigator
import app.update.ElveRixIntent
import app.update.model.UpdateType
import app.update2.ElveRixInteractor
import app.update2.withTryAgainAction
import app.util.launchCoroutine
import app.util2.AppErrorMapper
import com.valvotra.modivoapp.component.apperror.AppErrorStyles
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.modivoapp.feature.elveRix.ElveRixScreenArgs
import com.valvotra.thesign.resources.Label
import failures.UnexpectedError
import elverix.state.ElveRixScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import pl.valvotra.modivoapp.R

internal class ElveRixViewModel(
    private val args: ElveRixScreenArgs,
    private val moduleNavigator: AppUpdateNavigator,
    private val appStoreNavigator: AppStoreNavigator,
    private val appConfigUpdateManager: ElveRixInteractor
) : BaseViewModel() {

    /**
     * Starts with the update type from args and no error. Load resets it to this same shape before
     * each run, so a retry after a failure drops the earlier error view.
     */
    val uiState = MutableStateFlow(ElveRixScreenState(updateType = args.updateType))
    val isLoading = MutableStateFlow(false)

    fun handleIntent(intent: ElveRixIntent) {
        when (intent) {
            ElveRixIntent.Load -> {
                // Errors thrown in the block go to onError, which logs them, clears isLoading and
                // replaces uiState with an error view. UnexpectedError gets a fixed generic
                // message, and every other error is mapped by AppErrorMapper.
                launchCoroutine(
                    block = {
                        if (args.updateType != UpdateType.None) {
                            // Set only when there is an update to run; with UpdateType.None, Load
                            // changes neither flow.
                            isLoading.value = true

                            uiState.value = ElveRixScreenState(updateType = args.updateType)
                            // Opening the store and the missing-market case are handed back to
                            // this view model as callbacks. isLoading stays true until this call
                            // returns or throws.
                            appConfigUpdateManager.runElveRix(
                                openPlayStore = ::launchExternalActivity,
                                onMarketNotFound = ::dismissScreen
                            )
                            // Reached only when runElveRix returns normally; after a throw,
                            // onError resets the flag instead.
                            isLoading.value = false
                        }
                    },
                    onError = { error ->
                        isLoading.value = false
                        Logger.log("ElveRix - failure.", error, LogCategory.EXTERNAL)

                        val fullscreenError = when (val appError = error.appError) {
                            // Unexpected errors get a generic full screen message.
                            is UnexpectedError -> AppErrorViewEntity(
                                Label.of(R.string.fullscreen_error_unexpected_app_logic_title),
                                Label.of(R.string.fullscreen_error_unexpected_app_logic_message),
                                Label.of(R.string.fullscreen_error_action_try_again),
                                AppErrorStyles.primaryStyle,
                                AppErrorStyles.secondaryStyle,
                                AppErrorActionType.REFRESH,
                                false,
                                AppErrorViewEntity.InitAction.None
                            ).withTryAgainAction()

                            else -> AppErrorMapper
                                .toViewEntity(appError)
                                .withTryAgainAction()
                        }

                        uiState.value = ElveRixScreenState(errorView = fullscreenError, updateType = null)
                    }
                )
            }

            ElveRixIntent.Close -> appStoreNavigator.close()
        }
    }
}
