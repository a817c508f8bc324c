/*
 * Pairs buy prices with a web store. withCheckoutCart takes the cart's prices when a cart is
 * given; with null it returns this same instance.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.domain.model.checkout.BuyPrices
import pl.valvotra.domain.model.checkout.CheckoutCartModel
import pl.valvotra.domain.model.store.WebStore

data class PriceSection(
    val buyPrices: BuyPrices,
    val webStore: WebStore
) {

    fun withCheckoutCart(checkoutCartModel: CheckoutCartModel?): PriceSection =
        if (checkoutCartModel != null) {
            copy(buyPrices = checkoutCartModel.buyPrices)
        } else this

}
