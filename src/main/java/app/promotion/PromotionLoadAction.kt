/*
 * Loads the promotion named by the screen arguments and writes the outcome into the view model. It
 * first sets loading and clears any error. A success stores the promotion and then either opens
 * the notifications popup or refreshes state. A failure either opens search on cancellation or
 * shows a mapped error with loading turned off.
 */
package app.promotion

import c10.PopupSource
import failures.ErrorResult
import kotlinx.coroutines.flow.update
import startup.info.Failure
import startup.info.Success
import app.util2.AppErrorMapper

class PromotionLoadAction(private val viewModel: PromotionViewModel) {

    suspend operator fun invoke() {
        viewModel.run {
            val router = moduleNavigator
            state.update { it.copy(loading = true, error = null) }
            getPromotionUseCase(
                args.promotionId
            ).also { result ->
                when (result) {
                    is Success -> {
                        promotion = result.promotion

                        // In the popup case the state is not updated here, so loading stays as set
                        // above.
                        if (result.enableNotificationsRequired) {
                            moduleNavigator.openPopup(PopupSource.NOTIFICATIONS_PROMOTION)
                        } else {
                            refreshState()
                        }
                    }
                    is Failure -> with(result.appError) {
                        if (this is ErrorResult.Cancelled) router.openSearch()
                        else state.update { it.copy(loading = false, error = AppErrorMapper.map(this)) }
                    }
                }
            }
        }
    }
}
