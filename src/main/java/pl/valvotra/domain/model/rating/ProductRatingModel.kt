/*
 * Summarizes a product's ratings as an integer count and a float average.
 */
package pl.valvotra.domain.model.rating

data class ProductRatingModel(
    val ratingCount: Int,
    val ratingAverage: Float
)
