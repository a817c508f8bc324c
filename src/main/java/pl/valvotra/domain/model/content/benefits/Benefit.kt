/*
 * Pairs a title with an image string; both are plain text.
 */
package pl.valvotra.domain.model.content.benefits

data class Benefit(
    val title: String,
    val image: String
)
