/*
 * Label text with background and text colours, each held as string.
 */
package pl.valvotra.domain.model.product

data class ActionLabel(
    val text: String,
    val backgroundColor: String,
    val textColor: String
)
