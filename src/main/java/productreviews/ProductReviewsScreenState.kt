/*
 * Immutable state of the product reviews screen: product, rating, loading flag, optional error and
 * the loaded response.
 */
package productreviews

import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import reviews.ProductReviewsResponse
import product.ProductId
import product.ProductRating
import java.math.RoundingMode

data class ProductReviewsScreenState(
    val productId: ProductId,
    val productRating: ProductRating,
    val isLoading: Boolean = false,
    val errorState: AppErrorViewEntity? = null,
    val productReviewsResponse: ProductReviewsResponse? = null
) {
    /**
     * Worked once at construction: 4.25 rounds half up to 4.3 and gives "4.3/5", while 4.0 strips
     * to 4 and gives "4/5".
     */
    val ratingText: String =
        productRating.value
            .setScale(1, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString() + "/5"
}
