package app.productcard

import com.valvotra.thesign.resources.Label

/**
 * One attribute row: label, value, optional separator.
 */
data class ProductAttribute(
    val label: Label,
    val value: Label,
    val separator: Label? = null,
)
