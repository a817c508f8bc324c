/*
 * Keeps the filters screen state and publishes it as a FiltersScreenState through a lazily created
 * MutableStateFlow. The init block reads the market currency and builds the first state from args.
 * updateFilters, called directly or through toggleFilter, shows the new filters at once, cancels
 * any running search and launches a listing request whose result goes to onResultLoaded before
 * analytics are sent. onResultLoaded commits the returned filters and sort, and onError rolls the
 * working copies back to the committed ones. Every rebuild of the filter entities passes through
 * mergeAggregatedFilters.
 */
package app.ui.screens

import app.base.BaseViewModel
import app.callbacks.ModuleNavigator
import app.cart.ui.ProductComposables
import app.common.ErrorResultFactory
import app.common.FilterAnalytics
import app.coroutines.FlowUtils
import dispatch2.ReferenceDispatcher
import app.filters.BottomBarSelection
import app.filters.DefaultSelection
import app.filters.FiltersScreenState
import app.filters.entity.AggregatedSearchFilterViewEntity
import app.filters.entity.SearchFilterViewEntity
import app.filters.model.AppliedFilter
import app.listing.GetProductListingUseCase
import app.listing.model.ProductListingData
import app.logging.AppLogger
import app.map.ui.SwitchFunction
import app.market2.SelectedMarketHolder
import app.sort.SortOrderType
import app.sorting.SortOrder
import app.ui.snackbar.SnackbarState
import app.data.RemoveIfPredicate
import app.util2.AppErrorMapper
import com.valvotra.modivoapp.feature.productlisting.common.FiltersScreenArgs
import com.valvotra.thesign.resources.Label
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import pl.valvotra.modivoapp.R
import ui.widgets.ButtonComponent

class FiltersViewModel(
    val args: FiltersScreenArgs,
    val moduleNavigator: ModuleNavigator,
    val getProductListingUseCase: GetProductListingUseCase,
    val getSelectedMarketUseCase: SelectedMarketHolder
) : BaseViewModel() {

    /**
     * Set inside the init coroutine; reading it earlier, for example in buildUiState or
     * updateFilters, throws UninitializedPropertyAccessException.
     */
    lateinit var currency: String

    var lastResult: ProductListingData? = null

    var searchJob: Job? = null

    val uiStateLazy: Lazy<Any?> = lazy(SwitchFunction(8))

    val isLoading = MutableStateFlow(false)

    val bottomBarSelection = MutableStateFlow<BottomBarSelection>(DefaultSelection)
    val snackbarState = MutableStateFlow<SnackbarState?>(null)

    var initialGroups = args.initialGroups
    /**
     * currentFilters and selectedSort follow the user's edits, while committedFilters and
     * committedSort hold what onResultLoaded last accepted, which onError restores.
     */
    var currentFilters: List<AppliedFilter> = args.appliedFilters
    var committedFilters: List<AppliedFilter> = currentFilters
    var selectedSort = args.sortOrderType
    var committedSort = selectedSort

    var categoryFilters = args.categoryFilters
    var rangeFilters = args.rangeFilters

    init {
        FlowUtils.launchWithLoading(
            this,
            {
                currency = getSelectedMarketUseCase.selectedMarketRepository.getSelectedMarket().currency
                // The initial sortOrder is null when args.rangeFilters is empty; buildUiState
                // always sets one.
                getUiState().value = FiltersScreenState(
                    if (args.rangeFilters.isNotEmpty()) SortOrder(args.rangeFilters, args.sortOrderType) else null,
                    ProductComposables.buildFilterViewEntities(currency, args.categoryFilters, args.appliedFilters),
                    args.productsCount,
                    args.hasResults
                )
            },
            ReferenceDispatcher(this, 15),
            isLoading
        )
    }

    /**
     * The lazy value must be a MutableStateFlow, or this cast throws ClassCastException; its
     * element type is not checked.
     */
    fun getUiState(): MutableStateFlow<FiltersScreenState> =
        uiStateLazy.value as MutableStateFlow<FiltersScreenState>

    /** Restores the last committed filters and sort order and shows an error snackbar. */
    fun onError(error: Throwable) {
        // Example: committed [A], edited to [A, B]; after onError currentFilters is [A] again and
        // the UI is rebuilt from it.
        currentFilters = committedFilters
        selectedSort = committedSort

        getUiState().value = buildUiState()

        val error1 = ErrorResultFactory.create(
            error,
            Label.fromResource(R.string.filters_screen_snackbar_error_change_filter)
        )
        snackbarState.value = AppErrorMapper.toSnackbarState(error1)
    }

    /**
     * Both the working and the committed copies are replaced, so a later onError returns to this
     * result rather than to args.
     */
    fun onResultLoaded(result: ProductListingData) {
        lastResult = result
        categoryFilters = result.categoryFilters
        rangeFilters = result.rangeFilters
        initialGroups = result.initialGroups
        currentFilters = result.appliedFilters
        committedFilters = currentFilters
        selectedSort = result.sortOrderType
        committedSort = selectedSort

        getUiState().value = buildUiState().copy(
            productsCount = result.productsCount,
            hasResults = result.hasResults
        )
    }

    /**
     * Starts from the current flow value, so aggregated selections already shown survive the
     * rebuild; sortOrder is set even when rangeFilters is empty.
     */
    fun buildUiState(): FiltersScreenState {
        val currentState = getUiState().value
        return currentState.copy(
            sortOrder = SortOrder(rangeFilters, selectedSort),
            filters = mergeAggregatedFilters(
                ProductComposables.buildFilterViewEntities(
                    this.currency,
                    this.categoryFilters,
                    this.currentFilters
                ),
                currentState.filters
            )
        )
    }

    fun updateFilters(newFilters: List<AppliedFilter>, selection: BottomBarSelection) {
        val previousBottomBarSelection = this.bottomBarSelection.value
        this.bottomBarSelection.value = selection
        currentFilters = newFilters
        snackbarState.value = null

        val currentStateValue = this.getUiState().value
        val currentSelectedFilters = currentStateValue.filters

        // The UI shows the new filters before the request finishes; committedFilters stays
        // unchanged until a result arrives.
        this.getUiState().value = currentStateValue.copy(
            filters = mergeAggregatedFilters(
                ProductComposables.buildFilterViewEntities(currency, categoryFilters, currentFilters),
                currentSelectedFilters
            )
        )

        // The job is kept so a new call can cancel the earlier request before replacing the
        // reference.
        this.searchJob?.cancel()
        this.searchJob = FlowUtils.launchWithLoading(
            this@FiltersViewModel,
            {
                // The sort is read when the coroutine runs; SortOrderType.DEFAULT is used when
                // sortOrder is null, as in an initial state with no range filters.
                val sortOrderType = getUiState().value.sortOrder?.selected ?: SortOrderType.DEFAULT
                val result = getProductListingUseCase.execute(
                    initialGroups,
                    newFilters,
                    sortOrderType,
                    listingPath = args.listingPath
                )
                onResultLoaded(result)
                sendAnalytics()
            },
            ReferenceDispatcher(this@FiltersViewModel, 16),
            isLoading
        )
    }

    fun toggleFilter(filter: AppliedFilter) {
        val newFilters = currentFilters.toMutableList()
        // Entries matched by the predicate built from filter are removed first, and filter is
        // added back only if it has values. Example: a filter with empty values is only removed.
        newFilters.removeIf(RemoveIfPredicate(ButtonComponent(filter, 16), 17))

        if (filter.values.isNotEmpty()) {
            newFilters.add(filter)
        }
        updateFilters(newFilters, DefaultSelection)
    }

    /**
     * No request is launched here and committedSort is left as it is, so onError would restore the
     * earlier sort.
     */
    fun setSortOption(sortOrderType: SortOrderType) {
        selectedSort = sortOrderType
        getUiState().value = getUiState().value.copy(
            sortOrder = SortOrder(rangeFilters, selectedSort)
        )
    }

    fun sendAnalytics() {
        // runCatching catches any exception from tracking; it is only logged and never reaches the
        // caller.
        val result = runCatching {
            FilterAnalytics.trackFilters(args.listingType, selectedSort, initialGroups, currentFilters)
        }
        if (result.exceptionOrNull() != null) {
            AppLogger.log(6, "Failed to send filter info to analytics.", null)
        }
    }

    companion object {
        /** Carries the selected values of aggregated filters over from the previous list. */
        @JvmStatic
        fun mergeAggregatedFilters(
            currentFilters: ArrayList<SearchFilterViewEntity>,
            previousFilters: List<SearchFilterViewEntity>
        ): ArrayList<SearchFilterViewEntity> {
            // Only aggregated entries of the previous list can supply selected values; all other
            // types are ignored.
            val arrayList = previousFilters.filterIsInstance<AggregatedSearchFilterViewEntity>()

            val arrayList2 = ArrayList<SearchFilterViewEntity>(currentFilters.size)
            for (entity in currentFilters) {
                var obj2: SearchFilterViewEntity = entity
                if (entity is AggregatedSearchFilterViewEntity) {
                    // The first previous aggregated entry with the same filter.id wins, and an
                    // entity with no match is kept unchanged. Example: current [Agg id 1 with none
                    // selected, a toggle] and previous [Agg id 1 with x selected] give [Agg id 1
                    // with x selected, the toggle].
                    val obj3 = arrayList.firstOrNull { it.filter.id == entity.filter.id }
                    val obj4 = if (obj3 != null) entity.copy(selectedValues = obj3.selectedValues) else null
                    if (obj4 != null) {
                        obj2 = obj4
                    }
                }
                arrayList2.add(obj2)
            }

            return arrayList2
        }
    }
}
