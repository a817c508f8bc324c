/*
 * Emblem display form with only label text, an optional text color, and a background.
 */
package pl.valvotra.mobile.ui.product.overview.emblem

data class EmblemDisplayDataNormal(val text: String,
    val textColor: String?,
    val backgroundColor: String
): EmblemDisplayData
