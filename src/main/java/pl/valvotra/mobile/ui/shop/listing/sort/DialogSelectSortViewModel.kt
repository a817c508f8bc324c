/*
 * Holds the sort-type list as a success or failure Result in LiveData for the fragment to observe.
 * Subclasses do the loading in loadSortTypes, which the fragment also calls on retry.
 */
package pl.valvotra.mobile.ui.shop.listing.sort

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.mobile.ui.filter.overview.SortType

abstract class DialogSelectSortViewModel : BaseViewModel() {

    private val sortTypesLiveData: MutableLiveData<Result<List<SortType>>> = MutableLiveData()
    val sortTypes: MutableLiveData<Result<List<SortType>>>
        get() = sortTypesLiveData

    abstract fun loadSortTypes()
}
