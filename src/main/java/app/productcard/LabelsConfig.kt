package app.productcard

import com.valvotra.thesign.resources.Label

/**
 * Labels for the color, size and quantity attributes.
 */
data class LabelsConfig(
    val color: Label,
    val size: Label,
    val quantity: Label,
    val checkSimilar: Label? = null,
)
