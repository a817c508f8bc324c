/*
 * Pairs an image string with its list of measurement info items.
 */
package pl.valvotra.domain.model.size

data class MeasureInfo(
    val image: String,
    val items: List<MeasureInfoItem>
)
