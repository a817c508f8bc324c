/*
 * Holds the latest FilterModel in LiveData; updates use setValue, so they run on the main thread.
 */
package pl.valvotra.mobile.ui.main

import androidx.lifecycle.MutableLiveData

import pl.valvotra.mobile.data.filter.FilterModel

class NavigationViewModel {

    val filterModelLiveData = MutableLiveData<FilterModel>()

    fun updateFilterModel(filterModel: FilterModel) {
        filterModelLiveData.value = filterModel
    }
}
