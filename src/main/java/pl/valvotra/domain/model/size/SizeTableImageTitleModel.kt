/*
 * Pairs an optional image with an optional title for a size table.
 */
package pl.valvotra.domain.model.size

data class SizeTableImageTitleModel(
    val image: String?,
    val title: String?
)
