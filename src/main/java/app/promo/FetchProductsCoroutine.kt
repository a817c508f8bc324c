/*
 * Reads the current request parameters from the carousel state and runs a LoadProductListCoroutine
 * with them inside a new coroutineScope, so invoke returns only after that load and its child
 * requests finish.
 */
package app.promo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class FetchProductsCoroutine(
    val viewModel: ProductCarouselViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = viewModel.getCarouselState().value.params
        coroutineScope(
            LoadProductListCoroutine(
                viewModel,
                params.deeplink,
                params.pageIndex,
                params.query,
                params.productId,
            )
        )
    }
}
