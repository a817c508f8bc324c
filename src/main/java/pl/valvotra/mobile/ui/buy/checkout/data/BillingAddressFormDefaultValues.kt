package pl.valvotra.mobile.ui.buy.checkout.data

/**
 * Values the buyer details form starts with when no address is chosen yet.
 */
data class BillingAddressFormDefaultValues(
    val email: String?,
    val phonePrefix: String
)
