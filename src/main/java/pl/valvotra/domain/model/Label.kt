package pl.valvotra.domain.model

/**
 * Text of a product label, such as the "new" badge.
 */
data class Label(
    val text: String
)
