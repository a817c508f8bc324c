/*
 * Pairs an offer id with a favourite flag that defaults to false.
 */
package pl.valvotra.mobile.data

data class ProductOffer(
    val offerId: String,
    val isFavourite: Boolean = false
)
