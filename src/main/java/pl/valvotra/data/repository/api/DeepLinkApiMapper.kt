/*
 * Turns a category search response plus a deep link URL into a deep link response that carries
 * listing filter state. toDeeplinkResponse takes the filter state from buildFilterResult and the
 * category from the URL, and leaves the product list empty. Selected options on multiselect
 * response filters become changeable selections. Active query filters on attributes not already
 * covered there become immutable filters, paired with action attribute URLs. Price and discount
 * bounds are parsed from the "min-max" range strings of the active query filters.
 */
package pl.valvotra.data.repository.api

import pl.valvotra.data.entity.magentorest.search.product.SearchProductValueKey
import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.magentorest.SearchFilter
import pl.valvotra.data.entity.magentorest.SearchQueryFilter
import pl.valvotra.data.entity.magentorest.search.category.CategorySearchResponse
import pl.valvotra.data.entity.magentorest.search.product.SearchAttribute
import pl.valvotra.data.entity.magentorest.search.product.SearchProductValues
import pl.valvotra.data.entity.magentorest.search.product.getProductValueAttribute
import pl.valvotra.data.entity.magentorest.search.product.label.MarketsActionsResponse
import pl.valvotra.data.entity.magentorest.search.product.toProducts
import pl.valvotra.data.repository.DeeplinkSearchUrl
import pl.valvotra.data.utils.toJsonOrNull
import pl.valvotra.domain.ext.orDefault
import pl.valvotra.domain.ext.toIntOrZero
import pl.valvotra.domain.model.filter.ActionFilterUrlMatchDataApi
import pl.valvotra.domain.model.filter.FilterChangeApi
import pl.valvotra.domain.model.filter.FilterModelApi
import pl.valvotra.domain.model.filter.FilterParametersApi
import pl.valvotra.domain.model.filter.ImmutableFiltersApi
import pl.valvotra.domain.model.filter.ListingProductsApi
import pl.valvotra.domain.model.filter.SelectedCategoryApi
import pl.valvotra.domain.model.filter.SelectedFilterApi
import pl.valvotra.domain.usecase.deeplink.DeepLinkResponseModel
import pl.valvotra.domain.usecase.deeplink.DeeplinkResponse

object DeepLinkApiMapper {

    /**
     * Codes excluded from the changeable selections in selectedMultiselectFilters, so they never
     * reach selectedFilterIds. They can still appear among immutable filters, because
     * unmatchedSelectedFilters only drops codes present in the changeable map.
     */
    private val promotionAttributeCodes: List<String> =
        listOf(
            "akcje_marketingowe",
            "action_label",
            "hot_deal",
        )

    /**
     * Holds the two outputs of buildFilterResult, which toDeeplinkResponse destructures.
     */
    data class FilterResult(
        val filterChangeApi: FilterChangeApi,
        val immutableFilters: ImmutableFiltersApi?,
    )

    /**
     * The main category is always marked selected, with no product id, URI type or reset-password
     * flag.
     */
    fun toDeeplinkResponse(
        searchDeeplink: DeeplinkSearchUrl,
        response: CategorySearchResponse,
        moshiAdapters: MoshiAdapters,
    ): DeeplinkResponse =
        buildFilterResult(response, moshiAdapters)
            .let { (filterChangeApi, immutableFilters) ->
                DeepLinkResponseModel(
                    isMainCategorySelected = true,
                    productId = null,
                    filterModel = FilterModelApi(
                        filterChangeApi = filterChangeApi,
                        filterParametersApi = buildFilterParameters(searchDeeplink),
                        listingProductsApi = ListingProductsApi(emptyList()),
                    ),
                    deeplinkUriType = null,
                    isResetPasswordUrl = false,
                    immutableFilters = immutableFilters,
                ).let { DeeplinkResponse(deepLinkResponseModel = it) }
            }

    private fun buildFilterResult(
        categorySearchResponse: CategorySearchResponse,
        moshi: MoshiAdapters,
    ): FilterResult {
        val infoFilters: Map<String, SearchFilter> = categorySearchResponse.filters.toSearchFilters(moshi)
        val active: Map<String, SearchQueryFilter>? = categorySearchResponse.searchQuery?.filters?.toSearchQueryFilters(moshi)
        // Set only for a valid positive range, e.g. "100-500" gives (100, 500). "0-500" or
        // "500-100" gives null, and then neither price key nor price type is set.
        val priceRange = parsePriceRange(active)
        val discountStart = parseDiscountStart(active)
        // Computed before the immutable filters, because unmatchedSelectedFilters uses these codes
        // to avoid listing an attribute in both places.
        val mutableFilters: Map<String, SelectedFilterApi> = selectedMultiselectFilters(infoFilters)
        val immutableFilters: Map<String, SelectedFilterApi>? =
            unmatchedSelectedFilters(active, mutableFilters)
        return FilterResult(
            filterChangeApi = FilterChangeApi(
                selectedFilterIds = mutableFilters.takeIf { it.isNotEmpty() }?.toMutableMap(),
                keyPrice = if (priceRange != null) "final_price" else null,
                typePrice = if (priceRange != null) "range" else null,
                minPrice = priceRange?.first,
                maxPrice = priceRange?.second,
                sortCode = null,
                keyDiscount = if (discountStart != null) "discount" else null,
                typeDiscount = if (discountStart != null) "range" else null,
                minDiscount = discountStart.toIntOrZero(),
            ),
            immutableFilters = immutableFilters?.let {
                ImmutableFiltersApi(
                    immutableFilters = it,
                    actionFilterCodeToUrlMap = actionFilterUrlMatches(categorySearchResponse, it, moshi),
                )
            },
        )
    }

    /**
     * Without a categoriesPath, the fixed id "valvotra" is used and originalCategoryIdIsNull
     * records that the URL had no category.
     */
    private fun buildFilterParameters(deeplinkSearchUrl: DeeplinkSearchUrl): FilterParametersApi =
        FilterParametersApi(
            selectedCategoryApi = SelectedCategoryApi(
                id = deeplinkSearchUrl.categoriesPath ?: "valvotra",
                name = "Valvotra",
                originalCategoryIdIsNull = deeplinkSearchUrl.categoriesPath == null,
            ),
            searchText = null,
        )

    // Pairs each action attribute (code, url) with the options of the immutable filter of the same code.
    private fun actionFilterUrlMatches(
        categorySearchResponse: CategorySearchResponse,
        immutableFilterList: Map<String, SelectedFilterApi>,
        moshi: MoshiAdapters,
    ): List<ActionFilterUrlMatchDataApi> {
        val attributes: Map<String, SearchAttribute>? = categorySearchResponse.attributes
        // The marketing-actions entry is considered only when at least one product's
        // marketingActions converts through marketsActionsResponseAdapter to a
        // MarketsActionsResponse. The action label and hot deal entries are always considered.
        val hasSales: Boolean = categorySearchResponse.products
            .toProducts(moshi)
            .any { product ->
                product.values.marketingActions?.let {
                    moshi.marketsActionsResponseAdapter.toJsonOrNull(it)
                } is MarketsActionsResponse
            }
        // The order sets precedence, because distinctBy keeps the first match per code. Attributes
        // missing a code or url are dropped. Options are joined with "-", e.g. options {"a", "b"}
        // give "a-b" in set iteration order.
        return listOf(
            if (hasSales) attributes.productValuePair(SearchProductValues.MARKETING_ACTIONS_KEY) else null,
            attributes.productValuePair(SearchProductValues.ACTION_LABEL_KEY),
            attributes.productValuePair(SearchProductValues.HOT_DEAL_KEY),
        )
            .filterNotNull()
            .mapNotNull { (code, url) ->
                immutableFilterList.values
                    .firstOrNull { it.code == code }
                    ?.let { ActionFilterUrlMatchDataApi(code, url, it.options.joinToString("-")) }
            }
            .distinctBy { it.code }
    }

    /**
     * Returns null only when active is null. Otherwise it returns a possibly empty map, so
     * buildFilterResult still builds an ImmutableFiltersApi around an empty map.
     */
    private fun unmatchedSelectedFilters(
        active: Map<String, SearchQueryFilter>?,
        mutableFilters: Map<String, SelectedFilterApi>,
    ): Map<String, SelectedFilterApi>? =
        active
            ?.filterValues { it.selectedOptions?.isNotEmpty() == true }
            ?.filterValues { filterItem ->
                mutableFilters.isEmpty() || mutableFilters.values.none { it.code == filterItem.attribute }
            }
            ?.mapValues { (_, item) ->
                SelectedFilterApi(
                    code = item.attribute,
                    options = item.selectedOptions?.toSet().orEmpty(),
                )
            }

    /**
     * Only a filter whose type is "multiselect" and which is itself selected contributes its
     * selected option codes. All other filters get empty sets and are then dropped, as are the
     * promotion codes. Keys stay those of infoFilters.
     */
    private fun selectedMultiselectFilters(
        infoFilters: Map<String, SearchFilter>,
    ): Map<String, SelectedFilterApi> =
        infoFilters
            .mapValues { (_, filter) ->
                SelectedFilterApi(
                    code = filter.code,
                    options = filter
                        .takeIf { it.type == "multiselect" && it.selected == true }
                        ?.options
                        ?.filter { it.selected == true }
                        ?.map { it.code }
                        ?.toSet()
                        .orEmpty(),
                )
            }
            .filterValues { item ->
                item.options.isNotEmpty() && promotionAttributeCodes.none { it == item.code }
            }
            .toMap()
            .mapValues { (_, item) -> SelectedFilterApi(item.code, item.options) }

    /**
     * Only the part before the first "-" is used, e.g. "20-100" gives 20. A non-numeric start such
     * as "x-100" gives null.
     */
    private fun parseDiscountStart(active: Map<String, SearchQueryFilter>?): Int? =
        active?.values
            ?.firstOrNull { it.attribute == "discount" }
            ?.range
            ?.split("-")
            ?.firstOrNull()
            ?.toIntOrNull()

    private fun parsePriceRange(active: Map<String, SearchQueryFilter>?): Pair<Int, Int>? =
        active?.values
            ?.firstOrNull { it.attribute == "final_price" }
            ?.range
            ?.split("-")
            ?.parseRangePair()

    /**
     * Requires exactly two parts. A negative bound like "-5-10" splits into three parts ("", "5",
     * "10") and is rejected, as is "1-2-3".
     */
    private fun List<String>.parseRangePair(): Pair<Int, Int>? {
        if (size != 2) return null

        // min must be positive and max strictly greater than min, otherwise there is no range at
        // all.
        val min = this[0].toIntOrNull()?.takeIf { it > 0 } ?: return null
        val max = this[1].toIntOrNull()?.takeIf { it > min } ?: return null
        return min to max
    }

    /**
     * A pair is produced only when both code and url are non-null, so orDefault here only
     * satisfies the non-null result type.
     */
    private fun Map<String, SearchAttribute>?.productValuePair(
        key: SearchProductValueKey,
    ): Pair<String, String>? =
        this?.getProductValueAttribute(key)
            ?.takeIf { it.code != null && it.url != null }
            ?.let { attribute ->
                attribute.code.orDefault() to attribute.url.orDefault()
            }
}
