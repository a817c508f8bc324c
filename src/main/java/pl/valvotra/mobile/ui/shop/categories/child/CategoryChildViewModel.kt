/*
 * Holds the icon cache keyed by category id and the set of ids whose load failed, both observed by
 * the fragment; subclasses implement loadIcon.
 */
package pl.valvotra.mobile.ui.shop.categories.child

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel

abstract class CategoryChildViewModel : BaseViewModel() {
    val icons = MutableLiveData<MutableMap<String, String>>()
    val pendingIds = MutableLiveData<MutableSet<String>>()

    init {
        // Both values start non-null, so callers can mutate them through value?. without extra
        // null handling.
        if (icons.value == null) icons.value = mutableMapOf()
        if (pendingIds.value == null) pendingIds.value = mutableSetOf()
    }

    abstract fun loadIcon(categoryId: String)
}
