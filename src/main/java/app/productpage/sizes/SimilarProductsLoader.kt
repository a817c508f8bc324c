/*
 * Suspending callable that finds the page for the selected variant id and label with
 * ProductSizes.findSizeIndex. It passes that page to pagerState.s, then reports a SimilarResult
 * with both fields null.
 */
package app.productpage.sizes

import app.productpage.ProductPageScreenState
import actions.SimilarResult
import e0.d0_2

class SimilarProductsLoader(
    private val pagerState: d0_2,
    private val items: List<*>,
    private val request: ProductPageScreenState,
    private val onResult: (SimilarResult) -> Unit,
) {

    suspend operator fun invoke() {
        val pageIndex = ProductSizes.findSizeIndex(
            items,
            request.selectedVariantId,
            request.label)
        pagerState.s(pageIndex)
        onResult(SimilarResult(null, null))
    }
}
