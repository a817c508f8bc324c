/*
 * Pairs a title with a label; both are plain strings.
 */
package pl.valvotra.domain.model.size

data class MeasureInfoItem(
    val title: String,
    val label: String
)
