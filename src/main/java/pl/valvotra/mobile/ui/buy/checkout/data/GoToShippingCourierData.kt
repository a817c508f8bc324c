/*
 * Carries the courier title and image, store and method ids, the current address, an optional form
 * address, a form flag and optional currency.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.domain.model.CartAddress

data class GoToShippingCourierData(
    val storeId: String,
    val carrierTitle: String,
    val carrierImageUrl: String,
    val address: CartAddress,
    val formAddress: CartAddress?,
    val methodId: String,
    val showForm: Boolean,
    val currency: String?
)
