/*
 * Emblem display form that adds a formatted time string and its EmblemTimeDisplayType.
 */
package pl.valvotra.mobile.ui.product.overview.emblem

data class EmblemDisplayDataCounter(val text: String,
    val textColor: String?,
    val timeDisplayType: EmblemTimeDisplayType,
    val formattedTime: String,
    val backgroundColor: String
): EmblemDisplayData
