/*
 * Callback that logs a similar-gallery click and then expands the fragment's bottom sheet, in that
 * order.
 */
package pl.valvotra.mobile.ui.product.overview

import pl.valvotra.domain.analytics.ProductStylizationAnalytics

class TrackAndExpandAction(
    private val analytics: ProductStylizationAnalytics,
    private val fragment: ProductFragment
) : () -> Unit {
    override fun invoke() = trackAndHandle()
    private fun trackAndHandle() {
        analytics.logSimilarGalleryClick()
        ProductViewCreator.expandBottomSheet(fragment)
    }
}
