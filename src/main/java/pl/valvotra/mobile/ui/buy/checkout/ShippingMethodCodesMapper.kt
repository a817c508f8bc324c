/*
 * Maps a sub-cart to its current shipping method's analyticsCarrierCode, yielding an empty string
 * when either value is null.
 */
package pl.valvotra.mobile.ui.buy.checkout

import pl.valvotra.domain.model.checkout.CheckoutSubCartModel

private object ShippingMethodCodesMapper : (CheckoutSubCartModel) -> CharSequence {

    override fun invoke(subCart: CheckoutSubCartModel) =
        subCart.currentShippingMethodWithDetails?.analyticsCarrierCode.orEmpty()
}
