/*
 * Carries one product's details, quantity, prices and currency for an event.
 */
package pl.valvotra.domain.usecase.ixlera

import java.util.Currency

data class IxleraEventModel(
    val productName: String,
    val productId: String,
    val productBrand: String,
    val quantity: Int?,
    val productImage: String?,
    val link: String,
    val price: Float,
    val discountPrice: Float?,
    val currency: Currency
) {
    /**
     * The discount wins over the regular price: price 100 with discountPrice 80 gives 80, and a
     * null discount gives 100.
     */
    val finalPrice: Float
        get() = discountPrice ?: price
}
