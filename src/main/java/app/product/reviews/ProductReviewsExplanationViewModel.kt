/*
 * View model whose UI state starts from the rating value in its screen arguments and is held in a
 * state flow.
 */
package app.product.reviews

import androidx.lifecycle.ViewModel
import com.valvotra.modivoapp.feature.product.productReviewsExplanation.ProductReviewsExplanationScreenArgs
import kotlinx.coroutines.flow.MutableStateFlow
import product.reviews.ProductReviewsExplanationScreenState

internal class ProductReviewsExplanationViewModel(args: ProductReviewsExplanationScreenArgs) :
    ViewModel() {

    /**
     * Set once at construction; this class never assigns it again.
     */
    internal val uiState = MutableStateFlow(
        ProductReviewsExplanationScreenState(
            ratingValue = args.ratingValue(),
        )
    )
}
