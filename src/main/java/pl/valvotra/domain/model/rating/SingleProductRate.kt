/*
 * One rating entry with text content, a float score and a date string.
 */
package pl.valvotra.domain.model.rating

data class SingleProductRate(
    val content: String,
    val rating: Float,
    val date: String
)
