/*
 * Holds a new rating: product SKU, optional text content and an integer score.
 */
package pl.valvotra.domain.model.rating

data class AddRatingModel(
    val sku: String,
    val content: String?,
    val rating: Int
)
