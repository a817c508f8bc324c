/*
 * Wraps a clicked id string in ProductId and forwards it to the carousel view model.
 */
package app.cms.ui

import app.promo.CarouselViewModelBase
import app.productsizes.ProductId

class ProductIdClickHandler(private val viewModel: CarouselViewModelBase) : Function1<String, Unit> {
    override fun invoke(productId: String) {
        viewModel.onProductClicked(ProductId(productId))
    }
}
