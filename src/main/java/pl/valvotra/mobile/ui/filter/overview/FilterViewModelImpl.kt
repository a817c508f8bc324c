/*
 * Loads filter definitions and a matching product count through use cases, and publishes the
 * results into the value holders reached through currentPack(). loadFilters and applyParameters
 * follow the same path. mergeImmutableFilters folds the fixed filters into the selection, and a
 * FilterLoadModel is built from the result. loadProductsCount then starts the count request, and
 * the filter-model request follows; its response passes through excludeSelectedFilters so that
 * fixed filters are not offered again. loadFilters rebuilds the selected and result models, while
 * applyParameters republishes the applied model and resets the header state.
 */
package pl.valvotra.mobile.ui.filter.overview

import pl.valvotra.domain.ext.orZero
import pl.valvotra.domain.model.FiltersModelWithCurrencyAndCount
import pl.valvotra.domain.model.filter.FilterLoadModel
import pl.valvotra.domain.usecase.filters.GetCountFilterModelUseCase
import pl.valvotra.domain.usecase.filters.GetCountForFilterUseCase
import pl.valvotra.domain.usecase.store.GetCurrentStoreUseCase
import pl.valvotra.mobile.data.Brand
import pl.valvotra.mobile.data.filter.Filter
import pl.valvotra.mobile.data.filter.FilterChange
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.FilterParameters
import pl.valvotra.mobile.data.filter.ImmutableFilters
import pl.valvotra.mobile.data.filter.hasActiveFilter
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ui.shop.listing.model.ListingProducts
import pl.valvotra.mobile.utils.FilterUtils
import timber.log.Timber

/**
 * Every result is written through currentPack() with safe calls, so a response that arrives while
 * currentPack() is null is dropped.
 */
class FilterViewModelImpl(
    private val getCountFilterModelUseCase: GetCountFilterModelUseCase,
    private val getCurrentStoreUseCase: GetCurrentStoreUseCase,
    private val getCountForFilterUseCase: GetCountForFilterUseCase
) : FilterViewModel() {

    override fun loadCurrentWebStore() {
        // Errors are only logged, and webStoreUrl keeps its previous value.
        start(
            getCurrentStoreUseCase.getCurrentStoreDetails().toSingle()
                .subscribeSingle({ websiteStoreDetails ->
                    websiteStoreDetails?.url?.let {
                        // The web store url is updated only when store details and their url are both
                        // non-null; otherwise the previous url stays.
                        webStoreUrl.value = it
                    }
                }, { throwable -> Timber.e(throwable) })
        )
    }

    /**
     * updatePack decides whether a response with an active filter also fills selectedModel and
     * opens the panel; resultModel and filtersResult are published either way.
     */
    override fun loadFilters(
        filters: FilterModel,
        immutableFilters: ImmutableFilters?,
        updatePack: Boolean
    ) {
        val source = mergeImmutableFilters(filters, immutableFilters)
        val filtersModel =
            FilterUtils.toFiltersModel(source)
        // A null search text is sent as an empty string. The category falls back to the first
        // label of the current pack, and to "0" when there is neither a selected category nor a
        // label.
        val filterLoadModel =
            FilterLoadModel(
                source.filterParameters.searchText ?: "",
                source.filterParameters.selectedCategory?.id ?: currentPack()?.labels?.value?.first ?: "0",
                filtersModel
            )
        // loadProductsCount calls clearDisposables before tracking its own request, so it runs
        // here, before the filter-model request below is tracked, keeping that request out of the
        // clearing.
        loadProductsCount(filterLoadModel)
        trackDisposable(
            getCountFilterModelUseCase.getCountFilterModel(filterLoadModel).subscribeSingle(
                { response ->
                    val cleared = excludeSelectedFilters(response, immutableFilters)
                    // Each successful response overwrites the currency taken from the previous
                    // one.
                    currency = cleared.filtersWithCurrency.currency
                    val filters = cleared.filtersWithCurrency.filters.filters
                    // The price bounds from the merged selection are passed into the conversion,
                    // so the built filters carry the chosen range.
                    val filtersLocal = FilterUtils.toFilters(
                        filters,
                        source.change?.minPrice,
                        source.change?.maxPrice
                    ).toMutableList()
                    // Selections are collected from the loaded filters, before the brand filters are appended
                    val loadedFilters = filtersLocal.toMutableList()
                    // Each selected entry of the pack's current filter becomes a BrandFilter keyed
                    // by the map key, with the entry's code and one Brand per option. These are
                    // appended after the loaded filters.
                    currentPack()?.currentFilter?.let {
                        it.change?.selectedFilterIds?.forEach { chosenFilterIds ->
                            filtersLocal.add(
                                Filter.BrandFilter(
                                    chosenFilterIds.key,
                                    chosenFilterIds.value.code,
                                    chosenFilterIds.value.options.map {
                                        Brand(it, "")
                                    }
                                )
                            )
                        }
                    }
                    // Only the loaded filters feed collectSelections, so the appended brand
                    // filters add no selections. A missing sort falls back to the default sort, a
                    // missing minimum discount falls back to zero, and the product list starts
                    // empty.
                    val selectedModel = FilterModel(
                        change = FilterChange(
                            selectedFilterIds = collectSelections(
                                loadedFilters,
                                source.change?.selectedFilterIds
                            ).toMutableMap(),
                            keyPrice = source.change?.keyPrice,
                            typePrice = source.change?.typePrice,
                            minPrice = source.change?.minPrice,
                            maxPrice = source.change?.maxPrice,
                            sortId = source.change?.sortId ?: SortType.DEFAULT.sortId,
                            keyDiscount = source.change?.keyDiscount,
                            typeDiscount = source.change?.typeDiscount,
                            minDiscount = source.change?.minDiscount.orZero()
                        ),
                        filterParameters = FilterParameters(
                            selectedCategory = source.filterParameters.selectedCategory,
                            searchText = source.filterParameters.searchText
                        ),
                        listingProducts = ListingProducts(emptyList())
                    )
                    // The panel opens only when the caller asks for a pack update and the combined
                    // list, brand filters included, has an active filter.
                    if (updatePack && filtersLocal.hasActiveFilter()) {
                        currentPack()?.selectedModel?.value = selectedModel
                        currentPack()?.panelVisible?.value = true
                    }
                    // These two values are published on every success, whatever updatePack is.
                    currentPack()?.resultModel?.value = selectedModel
                    currentPack()?.filtersResult?.value = Result.success(filtersLocal)
                },
                {
                    // On failure the panel is hidden and the error is passed on as a failed
                    // Result; the count request reports separately through count.
                    currentPack()?.panelVisible?.value = false
                    currentPack()?.filtersResult?.value = Result.failure(it)
                }
            )
        )
    }

    override fun applyParameters(
        filterParameters: FilterParameters,
        pruneFilters: ImmutableFilters?
    ) {
        // Works only on an existing applied model; without one, no request is made and nothing is
        // published.
        currentPack()?.appliedModel?.value?.let { applied ->
            // The merged copy is used for the requests and the republished result
            val appliedModel = mergeImmutableFilters(applied, pruneFilters)
            val filtersModel = FilterUtils.toFiltersModel(appliedModel)
            val filterLoadModel =
                FilterLoadModel(
                    appliedModel.filterParameters.searchText ?: "",
                    appliedModel.filterParameters.selectedCategory?.id ?: currentPack()?.labels?.value?.first ?: "0",
                    filtersModel
                )
            loadProductsCount(filterLoadModel)
            start(
                getCountFilterModelUseCase.getCountFilterModel(filterLoadModel).subscribeSingle(
                    { response ->
                        val cleared = excludeSelectedFilters(response, pruneFilters)
                        // The subtitle and labels are cleared after a successful apply, so a later
                        // load no longer finds a label to fall back on for the category.
                        currentPack()?.clearVisible?.value = true
                        currentPack()?.subtitle?.value = null
                        currentPack()?.labels?.value = null
                        currency = cleared.filtersWithCurrency.currency
                        // Unlike loadFilters, no price bounds are passed into this conversion.
                        currentPack()?.filtersResult?.value = Result.success(
                            FilterUtils.toFilters(
                                cleared.filtersWithCurrency.filters.filters,
                                null,
                                null
                            )
                        )
                        // The merged model becomes the result, the panel closes, the pack is
                        // marked dirty and reset is enabled, all before updateFilterState runs.
                        currentPack()?.resultModel?.value = appliedModel
                        currentPack()?.panelVisible?.value = false
                        currentPack()?.dirty = true
                        currentPack()?.resetEnabled?.value = true
                        updateFilterState()
                    },
                    {
                        // A failure only publishes the error; the panel and header keep their
                        // current state.
                        currentPack()?.filtersResult?.value = Result.failure(it)
                    })
            )
        }
    }

    /**
     * Drops each filter whose code matches the code of any fixed filter. For example, a fixed
     * entry with code "color" and response codes color and size leave only size. With null
     * pruneFilters or a null fixed map, the ?: true keeps every filter.
     */
    private fun excludeSelectedFilters(
        it: FiltersModelWithCurrencyAndCount,
        pruneFilters: ImmutableFilters?
    ): FiltersModelWithCurrencyAndCount {
        val currency = it.filtersWithCurrency
        val filtersDto = it.filtersWithCurrency.filters
        val filters = it.filtersWithCurrency.filters.filters
        val filtered = filters.filter { filtersDto ->
            pruneFilters?.immutableFilters?.any { item ->
                item.value.code == filtersDto.code
            }?.not() ?: true
        }
        // The nested copies replace only the filter list, so every other field of the response is
        // kept.
        return it.copy(
            filtersWithCurrency = currency.copy(
                filters = filtersDto.copy(
                    filters = filtered.toMutableList()
                )
            )
        )
    }

    /**
     * Fixed entries overwrite selected ones with the same key. For example, selected {a: x} plus
     * fixed {a: y, b: z} gives {a: y, b: z}.
     */
    private fun mergeImmutableFilters(
        filters: FilterModel,
        pruneFilters: ImmutableFilters?
    ): FilterModel {
        // A missing change is replaced by an empty one with the default sort and a zero minimum
        // discount, the same defaults that loadFilters uses for selectedModel.
        val change = filters.change ?: FilterChange(
            null,
            null,
            null,
            null,
            null,
            SortType.DEFAULT.sortId,
            null,
            null,
            0
        )
        val map = change.selectedFilterIds ?: mutableMapOf()
        pruneFilters?.immutableFilters?.let { map.putAll(it) }
        return filters.copy(
            change = change.copy(
                selectedFilterIds = map
            )
        )
    }

    /**
     * The loading indicator stays on until the count request ends. On error the count is set to
     * null, so no earlier count is left in place.
     */
    private fun loadProductsCount(filterLoadModel: FilterLoadModel) {
        clearDisposables()
        currentPack()?.loadingVisible?.value = true
        trackDisposable(
            getCountForFilterUseCase.getCountForFilter(filterLoadModel)
                .subscribeSingle({
                    currentPack()?.loadingVisible?.value = false
                    currentPack()?.count?.value = it
                }, {
                    currentPack()?.loadingVisible?.value = false
                    currentPack()?.count?.value = null
                })
        )
    }
}
