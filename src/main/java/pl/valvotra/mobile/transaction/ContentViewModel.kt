/*
 * Immutable value holder for an item's price, identifiers, currency and promotion; price may be
 * null.
 */
package pl.valvotra.mobile.transaction

data class ContentViewModel(
    val price: Float?,
    val itemId: String,
    val currency: String,
    val productPromoId: String,
    val productPromoName: String
)
