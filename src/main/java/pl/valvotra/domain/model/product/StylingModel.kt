/*
 * Holds an image string together with a code string.
 */
package pl.valvotra.domain.model.product

data class StylingModel(
    val image: String,
    val code: String
)
