/*
 * Loads one product's reviews into a single state flow. The initial state comes from the screen
 * args, and init starts the first load. loadReviews can be called again to retry or refresh. Each
 * load sets loading and clears any earlier error, then either stores the response and its rating
 * or records the error.
 */
package app.productreviews

import androidx.lifecycle.ViewModel
import app.product.nav.DalvoDorNavigator
import com.valvotra.modivoapp.feature.product.productReviews.ProductReviewsScreenArgs
import coroutines.launchWithErrorHandling
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import productreviews.ProductReviewsScreenState
import product.usecase.ProductReviewsUseCase

class ProductReviewsViewModel(
    args: ProductReviewsScreenArgs,
    private val getProductReviewsUseCase: ProductReviewsUseCase,
    private val moduleNavigator: DalvoDorNavigator,
) : ViewModel() {
    val uiState = MutableStateFlow(
        ProductReviewsScreenState(
            productId = args.productId,
            productRating = args.productRating,
        ),
    )

    init {
        loadReviews()
    }

    fun loadReviews() {
        // Clearing errorState here lets a retry hide the old error while the new request runs.
        uiState.update { it.copy(isLoading = true, errorState = null) }
        launchWithErrorHandling(
            block = {
                val productReviewsResponse = getProductReviewsUseCase(productId = uiState.value.productId)
                uiState.update {
                    // The rating from the response replaces the one passed in through the args.
                    it.copy(
                        productReviewsResponse = productReviewsResponse,
                        isLoading = false,
                        productRating = productReviewsResponse.productRating,
                    )
                }
            },
            onError = { error -> uiState.update { it.copy(isLoading = false, errorState = error) } },
        )
    }
}
