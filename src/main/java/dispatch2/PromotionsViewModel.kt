/*
 * Loads promotions when the view model is created and again on each later loadPromotions call. The
 * loading flag, the result and the error message all live in one PromotionsState flow, which is
 * updated through copy.
 */
package dispatch2

import app.di9.NavigationRouter
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import startup.info.GetPromotionsUseCase
import utils.launchSafely

class PromotionsViewModel(
    private val moduleNavigator: NavigationRouter,
    private val getPromotionsUseCase: GetPromotionsUseCase
) : BaseViewModel() {

    private val _promotionsState = MutableStateFlow(PromotionsState())

    init {
        loadPromotions()
    }

    fun loadPromotions() {
        // The loading flag is set and the previous error cleared before launching, so a retry
        // starts from a loading state with no stale error.
        _promotionsState.update { it.copy(isLoading = true, errorMessage = null) }

        launchSafely(
            block = {
                val promotions = getPromotionsUseCase()
                _promotionsState.update {
                    it.copy(
                        isLoading = false,
                        promotions = promotions,
                        errorMessage = null
                    )
                }
            },
            onError = { error ->
                _promotionsState.update {
                    // On failure the promotions field is left as it was, so a list from an earlier
                    // successful load stays alongside the new error message.
                    it.copy(
                        isLoading = false,
                        errorMessage = error.message
                    )
                }
            }
        )
    }

}
