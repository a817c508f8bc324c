/*
 * Maps API search filter items into FilterItem and CategoryFilterItem trees. Detailed children are
 * collapsed into a flat list of leaves whose ids record their nesting path.
 */
package search.filter

import search.api.toCategoryId
import search.ids.toFilterId
import search.model.CategoryFilterItem
import search.model.FilterId
import search.model.FilterItem
import com.valvotra.api.model.APIAggregatedSearchFilterItem
import com.valvotra.api.model.APICategorySearchFilterItem

object AggregatedFilterMapper {

    /**
     * Drops inner nodes and keeps only leaves, each leaf's id wrapped in its ancestors' ids. For
     * example, a with child b with child c becomes one item with id "a(b)(c)".
     */
    private fun flattenFilterItem(item: FilterItem, parentId: FilterId?): List<FilterItem> {
        val updatedId = if (parentId != null) {
            FilterId("${parentId.value}(${item.id.value})")
        } else {
            item.id
        }

        if (item.detailedChildItems.isEmpty()) {
            val copy = item.copy(id = updatedId)
            return listOf(copy)
        }

        return item.detailedChildItems.flatMap { childItem -> flattenFilterItem(childItem, updatedId) }
    }

    fun toFilterItem(item: APIAggregatedSearchFilterItem): FilterItem {
        return FilterItem(
            id = toFilterId(item.id),
            label = item.label,
            childItems = item.childItems.map { toFilterItem(it) },
            detailedChildItems = item.detailedChildItems.orEmpty().flatMap {
                flattenFilterItem(toFilterItem(it), null)
            }
        )
    }

    fun toCategoryFilterItem(item: APICategorySearchFilterItem): CategoryFilterItem {
        return CategoryFilterItem(
            id = item.id.toCategoryId(),
            label = item.label,
            productsQuantity = item.productsQuantity,
            isLeaf = item.isLeaf,
            items = item.items.map { toCategoryFilterItem(it) }
        )
    }
}
