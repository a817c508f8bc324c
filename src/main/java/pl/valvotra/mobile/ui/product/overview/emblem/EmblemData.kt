/*
 * Emblem source data with a label, colors, an optional finish time, and a PROMO or HOT_DEAL type.
 */
package pl.valvotra.mobile.ui.product.overview.emblem

data class EmblemData(val text: String,
    val textColor: String?,
    val color: String,
    val finishTime: Long?,
    val type: EmblemDataType)
