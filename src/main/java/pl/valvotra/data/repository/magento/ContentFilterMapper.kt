/*
 * Turns a content filters fragment from a content or deep-link query into a FilterModelApi that
 * pairs the filter selection with the listing's product ids. createFilterModel drives the work. It
 * copies the selected parameters into a mutable list and takes the price and then the discount
 * parameter out of it. It folds the rest into a map keyed by parameter url, and adds the price
 * bounds, discount minimum, selected sort code and category. The from* entry points unwrap one
 * query type each and fall back to FilterModelApi.ofProductIds() when the banner or its filters
 * fragment is absent.
 */
package pl.valvotra.data.repository.magento

import kotlin.math.roundToInt
import pl.valvotra.data.content.GetAppContentsElementsQuery
import pl.valvotra.data.content.GetInfoBannerContentQuery
import pl.valvotra.data.content.GetProductCardBannerQuery
import pl.valvotra.data.content.GetTopMarketingBannerQuery
import pl.valvotra.data.deeplink.AppDeepLinkQuery
import pl.valvotra.data.fragment.ContentFiltersFragment
import pl.valvotra.domain.ext.orDefault
import pl.valvotra.domain.model.filter.FilterChangeApi
import pl.valvotra.domain.model.filter.FilterModelApi
import pl.valvotra.domain.model.filter.FilterParametersApi
import pl.valvotra.domain.model.filter.ListingProductsApi
import pl.valvotra.domain.model.filter.SelectedCategoryApi
import pl.valvotra.domain.model.filter.SelectedFilterApi

object ContentFilterMapper {

    /**
     * Builds the model from one filters fragment and passes the listing products through
     * unchanged. Price and discount are carried as their own url, type and bound fields, not as
     * entries of selectedFilterIds.
     */
    fun createFilterModel(
        filters: ContentFiltersFragment,
        listingProductsApi: ListingProductsApi,
    ): FilterModelApi {
        val filterParameters = createFilterParameters(filters)
        val sortOptionCode = getSortOptionValue(filters)
        // A fresh mutable copy, so the removals below change only this list and never the
        // fragment's own parameter list.
        val selectedFilters = getSelectedParameters(filters)
        val priceFilterIndex = indexOfPriceFilter(selectedFilters)
        val removedPriceFilter = removePriceFilter(priceFilterIndex, selectedFilters)
        // The discount index is looked up only after the price parameter has been removed, because
        // removeAt shifts the later entries. An index taken before that removal could point one
        // place past the discount parameter.
        val discountFilterIndex = indexOfDiscountFilter(selectedFilters)
        val removedDiscountFilter = removeDiscountFilter(discountFilterIndex, selectedFilters)
        val result = mutableMapOf<String, SelectedFilterApi>()
        collectSelectedFilters(selectedFilters, result)
        // An empty map becomes null, so a fragment whose only selections were price and discount
        // yields selectedFilterIds = null rather than an empty map.
        val selectedFilterIds = result.takeIf { it.isNotEmpty() }
        // roundToInt rounds halves up, so a min of 49.5 gives 50 and a max of 199.4 gives 199.
        // Both bounds stay null when no price parameter was selected.
        val min = removedPriceFilter?.min()?.roundToInt()
        val max = removedPriceFilter?.max()?.roundToInt()
        // Unlike the price bounds, a missing discount minimum is not left null: orDefault()
        // replaces it when the model is built.
        val minDiscount = removedDiscountFilter?.min()?.roundToInt()
        return FilterModelApi(
            filterChangeApi = FilterChangeApi(
                selectedFilterIds = selectedFilterIds,
                keyPrice = removedPriceFilter?.url(),
                typePrice = removedPriceFilter?.type(),
                minPrice = min,
                maxPrice = max,
                sortCode = sortOptionCode,
                keyDiscount = removedDiscountFilter?.url(),
                typeDiscount = removedDiscountFilter?.type(),
                minDiscount = minDiscount.orDefault(),
            ),
            filterParametersApi = filterParameters,
            listingProductsApi = listingProductsApi
        )
    }


    /**
     * Takes the code of the first sort option whose selected flag is true. It is null when there
     * are no sort options or none is selected.
     */
    fun getSortOptionValue(filters: ContentFiltersFragment) =
        filters.sortOptions()?.find { it.selected() == true }?.code()

    /**
     * Entries are keyed by the parameter url, and an existing entry is looked up by the same url,
     * so parameters that share a url are merged.
     */
    fun collectSelectedFilters(
        selectedFilters: List<ContentFiltersFragment.Parameter>,
        result: MutableMap<String, SelectedFilterApi>
    ) {
        // Each parameter adds the codes of its selected options, and options with a null code are
        // dropped. A parameter whose selected options all lack codes still creates an entry with
        // an empty set. url() and code() must be non-null or the !! throws.
        selectedFilters.forEach { parameter ->
            val selectedOptions =
                parameter.options().orEmpty().filterNotNull().filter { it.selected() == true }
            if (selectedOptions.isNotEmpty()) {
                val selectedCodes = selectedOptions.mapNotNull { it.code() }
                val oldValue = result[parameter.url()!!]
                // Example: parameters with url size that select {M} and then {L, M} leave one
                // entry with options {M, L}. That entry carries the code of the second parameter,
                // because the later put replaces the earlier value.
                oldValue?.let {
                    result.put(
                        parameter.url()!!,
                        SelectedFilterApi(
                            code = parameter.code()!!,
                            options = it.options.toMutableSet().apply {
                                addAll(selectedCodes)
                            }
                        )
                    )
                } ?: run {
                    result.put(
                        parameter.url()!!,
                        SelectedFilterApi(
                            code = parameter.code()!!,
                            options = selectedCodes.toSet()
                        )
                    )
                }
            }
        }
    }


    /**
     * Without a category the id falls back to "valvotra" and the selection is marked as the root
     * category.
     */
    fun createFilterParameters(filters: ContentFiltersFragment) = FilterParametersApi(
        selectedCategoryApi = SelectedCategoryApi(
            id = filters.category() ?: "valvotra",
            name = "Storefront",
            originalCategoryIdIsNull = filters.category() == null
        ),
        searchText = null
    )

    /**
     * Keeps parameters that are flagged selected, have a code and have at least one option, and a
     * null parameter list gives an empty list. The result is mutable because the remove functions
     * take the price and discount entries out of it.
     */
    fun getSelectedParameters(filters: ContentFiltersFragment) =
        filters.parameters()
            ?.filter { it.selected() == true && it.code() != null && it.options().isNullOrEmpty().not() }
            ?.toMutableList() ?: mutableListOf()


    // The price and discount filters are taken out of the selected filters and passed as separate fields.
    fun indexOfDiscountFilter(selectedFilters: MutableList<ContentFiltersFragment.Parameter>) =
        selectedFilters.indexOfFirst { it.code() == "discount" }

    /**
     * Finds only the first parameter with code final_price. It gives -1 when there is none, which
     * removePriceFilter treats as absent.
     */
    fun indexOfPriceFilter(selectedFilters: MutableList<ContentFiltersFragment.Parameter>) =
        selectedFilters.indexOfFirst { it.code() == "final_price" }

    /**
     * Returns the removed parameter, or null for a negative index. On removal, the list passed in
     * is one entry shorter afterwards.
     */
    fun removeDiscountFilter(
        discountFilterIndex: Int,
        selectedFilters: MutableList<ContentFiltersFragment.Parameter>
    ) =
        if (discountFilterIndex >= 0) {
            selectedFilters.removeAt(discountFilterIndex)
        } else {
            null
        }


    fun removePriceFilter(
        priceFilterIndex: Int,
        selectedFilters: MutableList<ContentFiltersFragment.Parameter>
    ) =
        if (priceFilterIndex >= 0) {
            selectedFilters.removeAt(priceFilterIndex)
        } else {
            null
        }

    /**
     * A null banner, or one without a filters fragment, yields FilterModelApi.ofProductIds().
     * Otherwise the banner's product ids, with null entries dropped, become the listing products.
     */
    fun fromAppContentBanner(appContentProductBanner: GetAppContentsElementsQuery.AsAppContentProductBanner?): FilterModelApi {
        if (appContentProductBanner == null) return FilterModelApi.ofProductIds()
        return appContentProductBanner.filters()?.fragments()?.contentFiltersFragment()?.let {
            createFilterModel(
                filters = it,
                listingProductsApi = ListingProductsApi(
                    productIds = appContentProductBanner.products()?.filterNotNull().orEmpty()
                )
            )
        } ?: FilterModelApi.ofProductIds()
    }

    /**
     * Same mapping as fromAppContentBanner, for the top marketing banner query's type.
     */
    fun fromTopMarketingBanner(appContentProductBanner: GetTopMarketingBannerQuery.AsAppContentProductBanner?): FilterModelApi {
        if (appContentProductBanner == null) return FilterModelApi.ofProductIds()
        return appContentProductBanner.filters()?.fragments()?.contentFiltersFragment()?.let {
            createFilterModel(
                filters = it,
                listingProductsApi = ListingProductsApi(
                    productIds = appContentProductBanner.products()?.filterNotNull().orEmpty()
                )
            )
        } ?: FilterModelApi.ofProductIds()
    }

    /**
     * There is no banner object here, so products are used as given. Only a missing filters
     * fragment falls back to FilterModelApi.ofProductIds().
     */
    fun fromDeepLink(filters: AppDeepLinkQuery.Filters?, products: List<String>): FilterModelApi {
        return filters?.fragments()?.contentFiltersFragment()?.let {
            createFilterModel(
                filters = it,
                listingProductsApi = ListingProductsApi(productIds = products)
            )
        } ?: FilterModelApi.ofProductIds()
    }

    fun fromInfoBanner(appContentProductBanner: GetInfoBannerContentQuery.AsAppContentProductBanner?): FilterModelApi {
        if (appContentProductBanner == null) return FilterModelApi.ofProductIds()
        return appContentProductBanner.filters()?.fragments()?.contentFiltersFragment()?.let {
            createFilterModel(
                filters = it,
                listingProductsApi = ListingProductsApi(
                    productIds = appContentProductBanner.products()?.filterNotNull().orEmpty()
                )
            )
        } ?: FilterModelApi.ofProductIds()
    }

    /**
     * Same mapping as fromInfoBanner, reading this query type's fields as properties instead of
     * through accessor calls.
     */
    fun fromProductCardBanner(appContentProductBanner: GetProductCardBannerQuery.AsAppContentProductBanner?): FilterModelApi {
        if (appContentProductBanner == null) return FilterModelApi.ofProductIds()
        return appContentProductBanner.filters?.fragments?.contentFiltersFragment?.let {
            createFilterModel(
                filters = it,
                listingProductsApi = ListingProductsApi(
                    productIds = appContentProductBanner.products?.filterNotNull().orEmpty()
                )
            )
        } ?: FilterModelApi.ofProductIds()
    }
}
