/*
 * Turns a failure into favourites screen state. The kind value picks one of two reactions. Kind 0
 * maps the error, appends an error row to the list and clears the loading-more flag. Any other
 * kind unblocks the UI, logs the failure and shows a top error snackbar with a close action.
 */
package app.favourites3

import app.snackbar.Notification
import app.snackbar.NotificationType
import com.valvotra.thesign.resources.Label
import errormapping.ErrorMapper
import app.util2.AppErrorMapper
import kotlinx.coroutines.flow.update
import pl.valvotra.modivoapp.R
import rows.CartListOps
import snackbar.SnackbarAction
import snackbar.SnackbarState

/**
 * Because it is a (Throwable) -> Unit, an instance can be passed wherever a plain error callback
 * is expected.
 */
class CartErrorHandler(
    private val viewModel: FavouritesViewModel,
    private val kind: Int,
) : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        // Only 0 is matched, so every other value, negative ones included, falls into the snackbar
        // branch.
        when (kind) {
            0 -> {
                val appError = ErrorMapper.error(exception)
                val currentState = viewModel.state.value
                val updatedRows = CartListOps.withErrorItem(currentState.rows, AppErrorMapper.toErrorItem(appError))
                viewModel.state.value = currentState.copy(rows = updatedRows, isLoadingMore = false)
            }
            else -> {
                val stateFlow = viewModel.state
                // This unblock is needed because submitCart sets isUiBlocked and only clears it
                // when execute returns normally.
                stateFlow.update { it.copy(isUiBlocked = false) }
                logging.Logger.error(
                    "Failed to add Fashionpass GOLD membership card to cart",
                    exception,
                    logging.levels.LogLevel.ALL,
                )
                val snackbarStateFlow = viewModel.state
                snackbarStateFlow.update {
                    it.copy(
                        topSnackbarState = SnackbarState(
                            Notification(
                                NotificationType.ERROR,
                                Label.fromResource(R.string.snackbar_error_add_to_cart),
                                null,
                                Label.fromResource(R.string.snackbar_error_action_close),
                                false,
                            ),
                            SnackbarAction.CLOSE,
                            null,
                        ),
                    )
                }
            }
        }
    }
}
