/*
 * Callback for a more-products button that first logs the click, then hands the button to the
 * fragment's view model.
 */
package pl.valvotra.mobile.ui.product.overview

import pl.valvotra.domain.analytics.ProductStylizationAnalytics
import pl.valvotra.domain.model.MoreProductsButton
import pl.valvotra.domain.model.OfferImageType

class MoreProductsClickAction(
    private val analytics: ProductStylizationAnalytics,
    private val fragment: ProductFragment
) : (MoreProductsButton, OfferImageType?) -> Unit {
    override fun invoke(button: MoreProductsButton, type: OfferImageType?) =
        onMoreProductsClicked(button, type)

    private fun onMoreProductsClicked(button: MoreProductsButton, type: OfferImageType?) {
        // Only analytics receives the optional image type; the view model gets the button alone,
        // and it is called after logging.
        analytics.logMoreProductsButtonClick(button, type)
        fragment.productViewModel.handleMoreProductsClick(button)
    }
}
