/*
 * Bundles the state of a filter screen in one object: MutableLiveData fields that views can
 * observe, next to plain fields such as currentFilter, options, selection, firstRun and dirty,
 * whose changes notify no observer.
 */
package pl.valvotra.mobile.ui.filter.overview

import androidx.lifecycle.MutableLiveData
import pl.valvotra.mobile.data.filter.Filter
import pl.valvotra.mobile.data.filter.FilterModel

class FilterViewModelPack {
    var clearVisible = MutableLiveData<Boolean>()
    var title = MutableLiveData<String>()
    var subtitle = MutableLiveData<String>()
    var labels = MutableLiveData<Pair<String, String>>()
    var selectedModel = MutableLiveData<FilterModel>()
    var currentFilter: FilterModel? = null
    var options: List<String>? = null
    var selection: Boolean? = null
    var loadingVisible = MutableLiveData<Boolean>()
    var resetEnabled = MutableLiveData<Boolean>()
    /**
     * Wrapping the filter list in Result lets a load failure travel through the same LiveData as a
     * successful list.
     */
    var filtersResult = MutableLiveData<Result<List<Filter>>>()
    var appliedModel = MutableLiveData<FilterModel>()
    var resultModel = MutableLiveData<FilterModel>()
    var submitEnabled = MutableLiveData<Boolean>()
    var emptyVisible = MutableLiveData<Boolean>()
    /**
     * This is the only LiveData here given a starting value; every other one holds null until it
     * is first set.
     */
    var sheetOpen = MutableLiveData<Boolean>().apply { value = true }
    var panelVisible = MutableLiveData<Boolean>()
    var firstRun = true
    var dirty = false
    var count = MutableLiveData<Int>()
    /**
     * True when the screen was closed without applying, false when applied; null while it was
     * never closed.
     */
    var filterDismissed = MutableLiveData<Boolean>()
}
