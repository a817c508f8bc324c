/*
 * Wraps a single text value; labels with equal text are equal.
 */
package pl.valvotra.domain.model

data class EcoFriendlyLabel(
    val text: String
)
