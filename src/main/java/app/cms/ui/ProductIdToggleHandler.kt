/*
 * Forwards a toggled id, wrapped in ProductId, and its selection flag to the carousel view model.
 */
package app.cms.ui

import app.promo.CarouselViewModelBase
import app.productsizes.ProductId

class ProductIdToggleHandler(private val viewModel: CarouselViewModelBase) : Function2<String, Boolean, Unit> {
    override fun invoke(productId: String, isSelected: Boolean) {
        viewModel.onProductToggled(ProductId(productId), isSelected)
    }
}
