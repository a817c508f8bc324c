/*
 * Groups optional price labels beyond the main price (minimal, regular, per-unit and crossed-out)
 * plus a flag for the regular per-unit price.
 */
package app.pricing

import com.valvotra.thesign.resources.Label

data class AdditionalPriceData(
    val minimalPrice: Label?,
    val minimalPricePercentage: Label?,
    val regularPrice: Label?,
    val regularPricePercentage: Label?,
    val perUnitPrice: Label?,
    val perUnitRegularPrice: Label?,
    val useRegularPricePerUnit: Boolean,
    val unitPrice: Label?,
    val minimalPriceCrossedText: Label?,
    val regularPriceCrossedText: Label?,
)
