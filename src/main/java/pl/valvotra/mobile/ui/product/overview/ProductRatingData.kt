/*
 * Holds a product's opinion count and average rating as plain values.
 */
package pl.valvotra.mobile.ui.product.overview

data class ProductRatingData(
    val opinionsQuantity: Int,
    val averageRating: Float
)
