/*
 * Wraps the view model's product use case as a suspend block that async can run, passing deeplink,
 * page index, query and product id straight through and returning the carousel response.
 */
package app.promo

import app.productcarousel.ProductCarouselResponse
import app.productcarousel.ProductId
import deeplink.destinations.Deeplink
import kotlinx.coroutines.CoroutineScope

class RequestProductsCoroutine(
    val viewModel: ProductCarouselViewModel,
    val deeplink: Deeplink,
    val pageIndex: Int?,
    val query: String,
    val productId: ProductId?,
) : suspend (CoroutineScope) -> ProductCarouselResponse {

    override suspend fun invoke(scope: CoroutineScope): ProductCarouselResponse =
        viewModel.productCarouselUseCase.getProducts(deeplink, pageIndex, query, productId)
}
