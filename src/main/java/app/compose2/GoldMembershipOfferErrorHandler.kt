/*
 * Logs a throwable from the gold membership offer screen and reacts according to errorType. For a
 * failed offer load it closes the screen. For a failed add to cart it clears isAddToCartInProgress
 * and puts a snackbar, built from the mapped error result, into the view model's shared state
 * flow.
 */
package app.compose2

import app.util2.AppErrorMapper
import errors.toErrorResult
import kotlinx.coroutines.flow.update
import logfeatures.LogFeature
import logging.AppLogger

/**
 * Handles errors thrown in [GoldMembershipOfferViewModel].
 *
 * [errorType] 0 handles a failed loading of the offer, any other value a failed adding to cart.
 */
class GoldMembershipOfferErrorHandler(
    private val viewModel: GoldMembershipOfferViewModel,
    private val errorType: Int
) : (Throwable) -> Unit {

    /**
     * Any errorType other than 0, such as 1 or -1, takes the add-to-cart branch.
     */
    override fun invoke(throwable: Throwable): Unit = when (errorType) {
        0 -> {
            AppLogger.logError(
                logMessage = "Failed to get Vestra Club GOLD membership offer data",
                throwable = throwable,
                features = LogFeature.ALL
            )
            viewModel.moduleNavigator.closeScreen()
        }

        else -> {
            AppLogger.logError(
                logMessage = "Failed to add Vestra Club GOLD membership card to cart",
                throwable = throwable,
                features = LogFeature.ALL
            )

            val errorResult = throwable.toErrorResult()
            // The update copies the previous state, so the offer and all other fields stay as they
            // were.
            viewModel.state.update { previousState ->
                previousState.copy(
                    isAddToCartInProgress = false,
                    snackBarState = AppErrorMapper.mapToSnackbarState(
                        errorResult = errorResult,
                        onActionClick = null
                    )
                )
            }
        }
    }
}
