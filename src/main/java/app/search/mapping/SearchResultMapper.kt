/*
 * Converts a product listing API response into ProductListingData. Each row becomes a default
 * product row or a CMS row, and API filters become typed filter models. Applied filters, quick
 * filters, sort orders and CMS pages are mapped alongside them. Rows or filters of unknown type,
 * and anything that maps to null, are dropped instead of failing the whole conversion. The search
 * phrase comes from the first query node among the applied filters, and multiselect items are
 * deduplicated by id.
 */
package app.search.mapping

import androidx.concurrent.futures.c_2
import com.valvotra.api.model.APICmsComponent
import com.valvotra.api.model.APIProductListingItem
import com.valvotra.api.model.APIProductListingResponse
import com.valvotra.api.model.APISearchFilter
import ho.CategoriesFilter2
import ho.ColorFilter
import ho.ColorFilterItem
import ho.Filter
import ho.DradaVan2
import ho.DradaVanItem
import ho.PriceFilter
import ho.QueryNode
import ho.QuickFilter
import ho.RangeFilter
import ho.SearchFilter
import ho.ToggleFilter
import analytics.filter.AnalyticsFilterInfo
import analytics.filter.AnalyticsFilterItem
import analytics.filter.AnalyticsFilterKind
import app.sort.SearchSortOrder
import app.util2.toSearchMetadata
import fb.toFilterKey
import g20.ColorParser
import search.filter.AggregatedFilterMapper
import search.filter.AppliedFilterMapper
import kn.toCmsComponentData
import mk.toFilterId
import q30.Logger
import qp.ProductListingData
import r30.LogCategory
import sg0.toSortOrderType
import sp.CmsProductListingRowItem
import sp.DefaultProductListingRowItem
import sp.ProductListingRowItem
import t30.ColorDefaults
import za.toProductItem
import za.toThemeColor
import bb.toCmsPageLayout
import bb.toDeeplink
import m10.PagingInfo

/**
 * Both helpers are local, so only this conversion can call them; the final constructor call
 * applies them per row and per filter.
 */
fun APIProductListingResponse.toSearchResult(): ProductListingData {
    // Returns null for rows that cannot be shown, and the caller removes those with mapNotNull.
    fun APIProductListingItem.toProductListingModelSearchResultRowItem(): ProductListingRowItem? {
        return when (this) {
            is APIProductListingItem.Default -> {
                // A default row with a null item list becomes an empty row rather than being
                // dropped.
                val items = value.items?.map { it.toProductItem() } ?: emptyList()
                DefaultProductListingRowItem(items)
            }

            is APIProductListingItem.Cms -> value.cmsComponent.toCmsComponentData()?.let {
                CmsProductListingRowItem(it)
            }

            APIProductListingItem.UnknownType -> null
        }
    }

    // Query and unknown filters yield null, so they never appear in filters; query text is read
    // from the applied filters instead.
    fun APISearchFilter.toSearchFilterModel(): SearchFilter? = when (this) {
        is APISearchFilter.Aggregated -> Filter(
            id = value.id.toFilterKey(),
            label = value.label,
            items = value.items.map(AggregatedFilterMapper::toFilterItem)
        )

        is APISearchFilter.Category -> CategoriesFilter2(value.items.map {
                AggregatedFilterMapper.toCategoryFilterItem(
                    it
                )
            })

        is APISearchFilter.Color -> ColorFilter(
            id = value.id.toFilterKey(),
            label = value.label,
            shouldDisplayAsScreen = value.shouldDisplayAsScreen ?: true,
            items = value.items.map {
                // Multi-color items use ColorDefaults.MULTI_COLOR and skip parsing. Every item
                // starts unselected, and the filter shows as a screen unless the API says
                // otherwise.
                ColorFilterItem(
                    id = it.id.toFilterId(),
                    label = it.label,
                    color = if (it.isMultiColor) ColorDefaults.MULTI_COLOR else ColorParser.parse(it.color),
                    isMultiColor = it.isMultiColor,
                    isSelected = false
                )
            }
        )

        is APISearchFilter.Multiselect -> DradaVan2(
            id = value.id.toFilterKey(),
            label = value.label,
            isLocalSearchEnabled = value.isLocalSearchEnabled,
            items = value.items.map {
                // Items are built first, then mostImportantBySearchCount drops duplicate ids.
                DradaVanItem(
                    id = it.id.toFilterId(),
                    label = it.label,
                    productsQuantity = it.productsQuantity
                )
            }.mostImportantBySearchCount()
        )

        is APISearchFilter.Range -> RangeFilter(
            id = value.id.toFilterKey(),
            label = value.label,
            minValue = value.minRange,
            maxValue = value.maxRange,
            decimalPlaces = value.decimalPlaces,
            valueTypeLabel = value.valueTypeLabel
        )

        is APISearchFilter.Price -> PriceFilter(
            minPrice = value.minPrice,
            maxPrice = value.maxPrice,
            hasDiscount = value.discount
        )

        is APISearchFilter.Toggle -> ToggleFilter(value.id.toFilterKey(), value.label)
        is APISearchFilter.Query, APISearchFilter.UnknownType -> null
    }

    // This local val shadows the receiver's appliedFilters, so later uses in this function see the
    // mapped list with unmappable entries removed.
    val appliedFilters = appliedFilters.mapNotNull(AppliedFilterMapper::toFilterModel)
    // Only the first QueryNode counts; with none, searchPhrase is null and searchMetadata ends up
    // null.
    val contexQuery = appliedFilters.filterIsInstance<QueryNode>().firstOrNull()
    val searchPhrase = contexQuery?.text
    // The top bar keeps only marketing bar components. Analytics filter keys are fixed pairs, for
    // example "size" and "rozmiar" both map to SIZE, and BRAND appears twice, once for the
    // manufacturer keys and once for the brand keys.
    return ProductListingData(
        title = title,
        paging = PagingInfo(offset = pagingInfo.offset, nextOffset = pagingInfo.nextOffset),
        productCount = productsCount,
        items = items.mapNotNull { it.toProductListingModelSearchResultRowItem() },
        currentSortOrderType = currentSortOrderType.toSortOrderType(),
        appliedFilters = appliedFilters,
        filters = filters.mapNotNull { it.toSearchFilterModel() },
        quickFilters = this.quickFilters?.map {
            // A missing quickFilters list stays null rather than empty, and absent colors stay
            // null.
            QuickFilter(
                it.text,
                it.deeplink.toDeeplink(),
                it.backgroundColor?.toThemeColor(),
                it.textColor?.toThemeColor()
            )
        },
        userAppliedFilters = userAppliedFilters.mapNotNull(AppliedFilterMapper::toFilterModel),
        sortOrders = sortOrders.map {
            // Sort orders map one to one in API order; userAppliedFilters is mapped like
            // appliedFilters but from its own list.
            SearchSortOrder(
                it.name,
                it.type.toSortOrderType()
            )
        },
        topBarCmsPage = topBarCmsPage?.filterComponents { it is APICmsComponent.MarketingBar }
            ?.toCmsPageLayout(),
        footerCmsPage = footerCmsPage?.toCmsPageLayout(),
        emptyListingCmsPage = emptyListingCmsPage?.toCmsPageLayout(),
        userAppliedAnalyticsFilters = AnalyticsFilterInfo(
            listOf(
                AnalyticsFilterItem(
                    kind = AnalyticsFilterKind.SIZE,
                    keys = listOf("size", "rozmiar")
                ),
                AnalyticsFilterItem(
                    kind = AnalyticsFilterKind.BRAND,
                    keys = listOf("manufacturer", "producent")
                ),
                AnalyticsFilterItem(
                    kind = AnalyticsFilterKind.BRAND,
                    keys = listOf("brand", "marka")
                )
            )
        ),
        searchMetadata = searchPhrase?.let { searchEngineMetadata?.toSearchMetadata(it) }
    )
}

// Keeps one item per id, the one with the most products, and logs duplicated ids.
private fun List<DradaVanItem>.mostImportantBySearchCount() =
    groupBy { it.id }.mapValues { (id, items) ->
        if (items.size > 1) Logger.logEx(
                "duplicated ids for MultiselectSearchFilter: $id",
                c_2(id),
                LogCategory.EXTERNAL
        )
        // groupBy never yields an empty group, so maxBy cannot throw, and on a tie the first item
        // wins. For example, for id x with quantities 3 and 7, the item with 7 is kept and one log
        // entry is written. Groups keep first-occurrence order.
        items.maxBy { it.productsQuantity }
    }.values.toList()
