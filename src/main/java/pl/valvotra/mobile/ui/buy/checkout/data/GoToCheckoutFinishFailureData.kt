package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.mobile.data.CheckoutFailureDataParcel

/**
 * What the checkout failure screen is opened with.
 */
data class GoToCheckoutFinishFailureData(
    val checkoutFailureDataParcel: CheckoutFailureDataParcel
)
