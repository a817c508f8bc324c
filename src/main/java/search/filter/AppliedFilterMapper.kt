/*
 * Converts each API applied-filter variant into its domain FilterNode and returns null for
 * UnknownType. Aggregated filters become FilterGroup trees in which every item's children are
 * collapsed into leaf groups. Each leaf id encodes the path from that item, built by recursive
 * mapping followed by prefix-based flattening.
 */
package search.filter

import search.api.toCategoryId
import search.ids.toFilterId
import search.mapper.toAttributeId
import search.mapper.toProductId
import search.model.AggregatedFilter
import search.model.AppliedRangeFilter
import search.model.CategoriesFilter
import search.model.ColorFilter
import search.model.FilterGroup
import search.model.FilterId
import search.model.FilterNode
import search.model.DradaVan
import search.model.PriceFilter
import search.model.ProductListFilter
import search.model.QueryFilter
import search.model.ToggleFilter
import com.valvotra.api.model.APIAggregatedSearchAppliedFilterItem
import com.valvotra.api.model.APISearchAppliedFilter

object AppliedFilterMapper {

    /**
     * Keeps only childless groups and prefixes each id with its ancestors. Group a with child b
     * with child c yields a single group "a(b)(c)". Output order is depth-first, matching the
     * input order.
     */
    private fun flattenAppliedFilter(filter: FilterGroup, parentId: FilterId?): List<FilterGroup> {
        val updatedId = if (parentId != null) {
            FilterId("${parentId.value}(${filter.id.value})")
        } else {
            filter.id
        }

        if (filter.children.isEmpty()) {
            return listOf(filter.copy(id = updatedId))
        }

        val flattenedFilteredItems = mutableListOf<FilterGroup>()

        for (childFilter in filter.children) {
            flattenedFilteredItems.addAll(flattenAppliedFilter(childFilter, updatedId))
        }

        return flattenedFilteredItems
    }

    /**
     * Children are mapped recursively before flattening from a null parent, so the group's own id
     * is never prefixed. Child b holding c becomes "b(c)", deeper chains nest as "b(c(d))", and
     * leaf children keep their ids.
     */
    private fun toAggregatedFilterItem(item: APIAggregatedSearchAppliedFilterItem): FilterGroup {
        val id = toFilterId(item.id)
        val children = item.childItems.flatMap {
            flattenAppliedFilter(toAggregatedFilterItem(it), null)
        }
        return FilterGroup(id, children)
    }

    /**
     * UnknownType yields null, so callers must skip or handle it. Every other branch copies fields
     * across and only converts ids through toAttributeId, toFilterId, toCategoryId or toProductId.
     * Multiselect maps to DradaVan, and the Price and Range bounds pass through unchanged.
     */
    fun toFilterModel(item: APISearchAppliedFilter): FilterNode? {
        return when (item) {
            APISearchAppliedFilter.UnknownType -> null
            is APISearchAppliedFilter.Query -> QueryFilter(item.value.value)
            is APISearchAppliedFilter.Aggregated -> AggregatedFilter(
                attributeId = toAttributeId(item.value.id),
                items = item.value.items.map { toAggregatedFilterItem(it) }
            )

            is APISearchAppliedFilter.Category -> CategoriesFilter(
                ids = item.value.categoryIds.map { it.toCategoryId() }
            )

            is APISearchAppliedFilter.Color -> ColorFilter(
                attributeId = toAttributeId(item.value.id),
                selected = item.value.selectedIds.map { toFilterId(it) }
            )

            is APISearchAppliedFilter.Toggle -> ToggleFilter(attributeId = toAttributeId(item.value.id))
            is APISearchAppliedFilter.Multiselect -> DradaVan(
                attributeId = toAttributeId(item.value.id),
                selected = item.value.selectedIds.map { toFilterId(it) }
            )

            is APISearchAppliedFilter.Price -> PriceFilter(
                from = item.value.fromPrice,
                to = item.value.toPrice,
                onlyDiscountProducts = item.value.onlyDiscountProducts
            )

            is APISearchAppliedFilter.ProductList -> ProductListFilter(
                ids = item.value.productIds.map { toProductId(it) }
            )

            is APISearchAppliedFilter.Range -> AppliedRangeFilter(
                attributeId = toAttributeId(item.value.id),
                from = item.value.fromRange,
                to = item.value.toRange
            )
        }
    }
}
