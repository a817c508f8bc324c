/*
 * Converts a model into a RecommendedListItem for a given position and list.
 */
package pl.valvotra.domain.analytics.recommended

interface RecommendedListItemMappable {

    fun toListItem(
        index: Int,
        listType: RecommendedListType
    ): RecommendedListItem
}
