package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.mobile.data.CheckoutSuccessDataParcel

/**
 * What the checkout success screen is opened with.
 */
data class GoToCheckoutFinishData(
    val checkoutSuccessDataParcel: CheckoutSuccessDataParcel
)
