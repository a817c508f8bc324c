/*
 * Holds filter-screen state for several positions, each in its own FilterViewModelPack, and reads
 * and writes pack state through the pack picked by selectedPosition. Subclasses load data through
 * the abstract methods. onFilterChange merges the pack's current selections into incoming filters
 * before loadFilters, and updateFilterState copies them into the result model and recomputes
 * reset, panel and submit state. That logic compares three snapshots, selectedModel, appliedModel
 * and resultModel, by category, price bounds, minimum discount and the sorted list of chosen
 * option ids. collectSelections marks filter items as selected from an id map, and tracked Rx
 * disposables live until cleared.
 */
package pl.valvotra.mobile.ui.filter.overview

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import pl.valvotra.mobile.data.filter.Filter
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.FilterParameters
import pl.valvotra.mobile.data.filter.ImmutableFilters
import pl.valvotra.mobile.data.filter.SelectedFilter

abstract class FilterViewModel : BaseViewModel() {

    /**
     * Index into packs; when it is out of range, currentPack returns null and every
     * currentPack-based update here silently does nothing.
     */
    var selectedPosition = 0

    var currency = ""

    /**
     * startIfAllowed sets this back to true after one skipped start, so a false value suppresses
     * exactly one start.
     */
    var allowStart = true

    abstract fun loadCurrentWebStore()
    abstract fun loadFilters(filters: FilterModel, immutableFilters: ImmutableFilters?, firstLoad: Boolean = false)
    abstract fun applyParameters(filterParameters: FilterParameters, immutableFilters: ImmutableFilters?)

    protected val webStoreUrl = MutableLiveData<String>()
    protected val packs = mutableListOf<FilterViewModelPack>()
    private val disposables = CompositeDisposable()

    /**
     * emptyVisible mirrors firstLoad. Merging must run before loadFilters so the subclass receives
     * filters that already hold the pack's current selections.
     */
    fun onFilterChange(outputFilters: FilterModel, immutableFilters: ImmutableFilters?, firstLoad: Boolean = false) {
        currentPack()?.emptyVisible?.value = firstLoad
        currentPack()?.submitEnabled?.value = true
        mergeSelections(outputFilters)
        loadFilters(outputFilters, immutableFilters, firstLoad)
    }

    private fun applySelections(filters: List<Filter>, selectedFilterIds: MutableMap<String, SelectedFilter>) {
        filters.forEach {
            applySelection(it, selectedFilterIds)
        }
    }

    /**
     * Only fills an empty list, so the first count wins: ensurePacks(3) followed by ensurePacks(5)
     * leaves three packs.
     */
    fun ensurePacks(count: Int) {
        if (packs.isEmpty()) {
            repeat(count) { packs.add(FilterViewModelPack()) }
        }
    }

    // Skips a single start when starting is currently not allowed, then allows it again
    fun startIfAllowed(disposable: Disposable) {
        if (allowStart) {
            super.start(disposable)
        } else {
            allowStart = true
        }
    }

    /**
     * Disposables added here are disposed by clearDisposables, which onCleared also calls.
     */
    protected fun trackDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Despite the local names, the first value is appliedModel and the second is resultModel.
     * updateResultState only runs when refreshButtons reports a difference between selectedModel
     * and resultModel or is missing one of them.
     */
    fun updateFilterState() {
        val applyFilterChange = currentPack()?.appliedModel?.value
        val appliedFilterChange = currentPack()?.resultModel?.value

        currentPack()?.currentFilter?.let {
            copyAppliedSelections(it, appliedFilterChange)
        }

        var selection = currentPack()?.selection
        if (selection == null) {
            // With no explicit selection, the result counts as shown only when the empty view is
            // known to be hidden. A null emptyVisible gives false.
            selection = !(currentPack()?.emptyVisible?.value ?: true)
        }

        if (refreshButtons()) {
            updateResultState(applyFilterChange, appliedFilterChange, selection)
        }
    }

    private fun mergeSelections(outputFilters: FilterModel) {
        // Current selections overwrite entries with the same key in the output. Nothing is copied
        // when the output has no change or no id map.
        currentPack()?.currentFilter?.change?.selectedFilterIds?.forEach { (key, value) ->
            outputFilters.change?.selectedFilterIds?.put(key, value)
        }
    }

    /**
     * Compares the starting snapshot with the applied one. A missing snapshot or a category switch
     * counts as a change, and so does any price or discount difference.
     */
    fun hasChanges(): Boolean {
        val beginFilterChange = currentPack()?.selectedModel?.value
        val appliedFilterChange = currentPack()?.appliedModel?.value
        if (beginFilterChange != null && appliedFilterChange != null) {
            if (beginFilterChange.filterParameters.selectedCategory == appliedFilterChange.filterParameters.selectedCategory) {
                if(beginFilterChange.change?.minPrice != appliedFilterChange.change?.minPrice ||
                        beginFilterChange.change?.maxPrice != appliedFilterChange.change?.maxPrice ||
                        beginFilterChange.change?.minDiscount != appliedFilterChange.change?.minDiscount) {
                    return true
                }
            } else return true

            // Option ids are flattened across all filter keys and sorted, so order and the key
            // holding an id are ignored. For example, {size: [M, L]} and {size: [L, M]} both give
            // [L, M] and count as unchanged.
            val beginIdList = beginFilterChange.change?.selectedFilterIds?.values?.map {
                it.options
            }?.flatten()?.sorted()

            val appliedIdList = appliedFilterChange.change?.selectedFilterIds?.values?.map {
                it.options
            }?.flatten()?.sorted()

            return beginIdList != appliedIdList
        }
        return true
    }

    /**
     * CompositeDisposable.clear disposes the tracked items but keeps the container usable for
     * later additions.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    fun clearViewModel(position: Int? = null) {
        // Defaults to the current pack; an index outside packs leaves everything untouched.
        val pack = if (position != null) packAt(position) else currentPack()
        pack?.apply {
            // Fresh LiveData instances start without observers or values, so observers must attach
            // to the new objects to see later updates. Only sheetOpen starts with a value (true).
            panelVisible = MutableLiveData()
            resetEnabled = MutableLiveData()
            filtersResult = MutableLiveData()
            title = MutableLiveData()
            subtitle = MutableLiveData()
            labels = MutableLiveData()
            selectedModel = MutableLiveData()
            clearVisible = MutableLiveData()
            appliedModel = MutableLiveData()
            resultModel = MutableLiveData()
            submitEnabled = MutableLiveData()
            emptyVisible = MutableLiveData()
            dirty = false
            sheetOpen = MutableLiveData<Boolean>().apply { value = true }
            currentFilter = null
            count = MutableLiveData()
            loadingVisible = MutableLiveData()
            filterDismissed = MutableLiveData()
        }
    }

    private fun selectBrands(selectedFilterIds: MutableMap<String, SelectedFilter>, brandFilter: Filter.BrandFilter) {
        if (selectedFilterIds.containsKey(brandFilter.brandFilterId)) {
            // Only marks matching brands as selected; items already selected stay selected because
            // nothing sets isSelected back to false.
            brandFilter.brandFilterBrands.filter { industry ->
                selectedFilterIds[brandFilter.brandFilterId]?.options?.contains(industry.id) ?: false
            }.forEach {
                it.isSelected = true
            }
        }
    }

    private fun updateCategory(categoryFilter: Filter.CategoryFilter) {
        // The labels pair supplies the category id as first and its name as second; a missing name
        // becomes an empty string. Without a first value, the category falls back to "all".
        if (currentPack()?.labels?.value?.first != null) {
            categoryFilter.categoryId = currentPack()?.labels?.value?.first
            categoryFilter.categoryName = currentPack()?.labels?.value?.second.orEmpty()
            categoryFilter.isCategoryAllSelected = false
        } else {
            categoryFilter.isCategoryAllSelected = true
        }
    }

    private fun selectColors(selectedFilterIds: MutableMap<String, SelectedFilter>, colorFilters: Filter.ColorFilters) {
        if (selectedFilterIds.containsKey(colorFilters.colorFilterId)) {
            colorFilters.colorFilterColors.filter { color ->
                selectedFilterIds[colorFilters.colorFilterId]?.options?.contains(color.id) ?: false
            }.forEach {
                it.isSelected = true
            }
        }
    }

    private fun selectCommonFilters(selectedFilterIds: MutableMap<String, SelectedFilter>, commonFilter: Filter.CommonFilter) {
        if (selectedFilterIds.containsKey(commonFilter.filterId)) {
            commonFilter.filterTypes.filter { commonFilterType ->
                selectedFilterIds[commonFilter.filterId]?.options?.contains(commonFilterType.id) ?: false
            }.forEach {
                it.isSelected = true
            }
        }
    }

    private fun applySelection(filter: Filter, selectedFilterIds: MutableMap<String, SelectedFilter>) {
        // Filter kinds not listed here are left unchanged.
        when (filter) {
            is Filter.CategoryFilter -> {
                updateCategory(filter)
            }
            is Filter.SizeFilter -> {
                selectSizes(selectedFilterIds, filter)
            }
            is Filter.BrandFilter -> {
                selectBrands(selectedFilterIds, filter)
            }
            is Filter.ColorFilters -> {
                selectColors(selectedFilterIds, filter)
            }
            is Filter.CommonFilter -> {
                selectCommonFilters(selectedFilterIds, filter)
            }
            else -> {}
        }
    }

    /**
     * With a map, the filters are marked in place and the same map is returned; with null, nothing
     * is marked and a new empty map comes back.
     */
    protected fun collectSelections(filters: List<Filter>, selectedFilterIds: MutableMap<String, SelectedFilter>?): MutableMap<String, SelectedFilter> {
        return selectedFilterIds?.also {
            applySelections(filters, selectedFilterIds)
        } ?: mutableMapOf()
    }

    override fun onCleared() {
        clearDisposables()
        super.onCleared()
    }

    private fun selectSizes(selectedFilterIds: MutableMap<String, SelectedFilter>, sizeFilter: Filter.SizeFilter) {
        if (selectedFilterIds.containsKey(sizeFilter.sizeId)) {
            sizeFilter.sizeList.filter { size ->
                selectedFilterIds[sizeFilter.sizeId]?.options?.contains(size.id) ?: false
            }.forEach {
                it.isSelected = true
            }
        }
    }

    fun currentPack(): FilterViewModelPack? {
        // Returns null instead of throwing when packs is empty or the position is past its end.
        return packs.getOrNull(selectedPosition)
    }

    // Copies each selection of the result filters into the applied change as a new set
    private fun copyAppliedSelections(resultFilters: FilterModel, appliedFilterChange: FilterModel?) =
        resultFilters.change?.selectedFilterIds?.forEach { (key, value) ->
            appliedFilterChange?.change?.selectedFilterIds?.put(key, SelectedFilter(value.code, mutableSetOf<String>().apply { addAll(value.options) }))
        }

    /**
     * Same bounds behaviour as currentPack, for an arbitrary index.
     */
    fun packAt(item: Int) = packs.getOrNull(item)

    /**
     * Receives appliedModel as the starting snapshot and resultModel as the applied one. The first
     * difference found enables reset according to showResult, shows the panel and stops.
     */
    private fun updateResultState(beginFilterChange: FilterModel?, appliedFilterChange: FilterModel?, showResult: Boolean) {
        if (beginFilterChange == null || appliedFilterChange == null) {
            return
        }

        if (beginFilterChange.filterParameters.selectedCategory != appliedFilterChange.filterParameters.selectedCategory) {
            currentPack()?.resetEnabled?.value = showResult
            currentPack()?.panelVisible?.value = true
            return
        }

        // The price range only counts as changed when both bounds were set at the beginning
        if(beginFilterChange.change?.minPrice != null && beginFilterChange.change?.maxPrice != null &&
                (beginFilterChange.change?.minPrice != appliedFilterChange.change?.minPrice ||
                beginFilterChange.change?.maxPrice != appliedFilterChange.change?.maxPrice)) {
            currentPack()?.resetEnabled?.value = showResult
            currentPack()?.panelVisible?.value = true
            return
        }

        // Null and non-null discounts differ here, so clearing a discount counts as a change.
        if(beginFilterChange.change?.minDiscount != appliedFilterChange.change?.minDiscount) {
            currentPack()?.resetEnabled?.value = showResult
            currentPack()?.panelVisible?.value = true
            return
        }

        val beginIdList = beginFilterChange.change?.selectedFilterIds?.values?.map {
            it.options
        }?.flatten()?.sorted()

        val appliedIdList = appliedFilterChange.change?.selectedFilterIds?.values?.map {
            it.options
        }?.flatten()?.sorted()

        // A missing starting list only counts as changed when the applied list has at least one
        // id; an empty applied list matches a missing one.
        if ((beginIdList != null && beginIdList != appliedIdList) || (beginIdList == null && appliedIdList != null && appliedIdList.isNotEmpty())) {
            currentPack()?.resetEnabled?.value = showResult
            currentPack()?.panelVisible?.value = true
            return
        }

        // When nothing differs, submit, panel and reset are switched off. The refreshButtons call
        // after them gets the last word on panel and reset whenever selectedModel and resultModel
        // differ.
        currentPack()?.submitEnabled?.value = false
        currentPack()?.panelVisible?.value = false
        currentPack()?.resetEnabled?.value = false
        refreshButtons()
    }

    /**
     * Returns true when selectedModel or resultModel is missing or they differ in category, price,
     * discount or option ids. In those cases it enables reset and hides the panel.
     */
    protected fun refreshButtons(): Boolean {
        val beginFilterChange = currentPack()?.selectedModel?.value
        val appliedFilterChange = currentPack()?.resultModel?.value
        if (beginFilterChange != null && appliedFilterChange != null) {
            when {
                beginFilterChange.filterParameters.selectedCategory != appliedFilterChange.filterParameters.selectedCategory -> {
                    currentPack()?.resetEnabled?.value = true
                    currentPack()?.panelVisible?.value = false
                    return true
                }
                beginFilterChange.change?.minPrice != appliedFilterChange.change?.minPrice ||
                        beginFilterChange.change?.maxPrice != appliedFilterChange.change?.maxPrice -> {
                    currentPack()?.resetEnabled?.value = true
                    currentPack()?.panelVisible?.value = false
                    return true
                }
                beginFilterChange.change?.minDiscount != appliedFilterChange.change?.minDiscount -> {
                    currentPack()?.resetEnabled?.value = true
                    currentPack()?.panelVisible?.value = false
                    return true
                }
                else -> {
                    val beginIdList = beginFilterChange.change?.selectedFilterIds?.values?.map {
                        it.options
                    }?.flatten()?.sorted()

                    val appliedIdList = appliedFilterChange.change?.selectedFilterIds?.values?.map {
                        it.options
                    }?.flatten()?.sorted()

                    if (beginIdList != appliedIdList) {
                        currentPack()?.resetEnabled?.value = true
                        currentPack()?.panelVisible?.value = false
                        return true
                    }

                    // Here the two snapshots match, so visibility falls back to hasChanges, which
                    // compares selectedModel with appliedModel instead. Reset is enabled only when
                    // the panel is hidden.
                    currentPack()?.panelVisible?.value = hasChanges()
                    currentPack()?.resetEnabled?.value = !hasChanges()
                    return false
                }
            }
        }
        return true
    }

    /**
     * Closes the sheet and makes the result the new starting snapshot. A dirty pack with a hidden
     * panel drops its starting snapshot entirely, and hasChanges then reports a change.
     */
    fun resetState() {
        currentPack()?.sheetOpen?.value = false
        currentPack()?.selectedModel?.also {
            it.value = currentPack()?.resultModel?.value
        }
        if (currentPack()?.dirty == true && currentPack()?.panelVisible?.value == false) {
            currentPack()?.selectedModel?.value = null
        }
    }
}
