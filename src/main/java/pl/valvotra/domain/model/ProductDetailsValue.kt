/*
 * One labelled value of a product detail, with an optional image URL.
 */
package pl.valvotra.domain.model

data class ProductDetailsValue(
    val label: String,
    val imageUrl: String?
)
