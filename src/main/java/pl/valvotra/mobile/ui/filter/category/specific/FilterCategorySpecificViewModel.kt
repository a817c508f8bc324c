/*
 * Holds a map from category id to icon string and a set of category ids whose icon failed to load,
 * both as LiveData the fragment observes. Subclasses implement loadIcon to fill them.
 */
package pl.valvotra.mobile.ui.filter.category.specific

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel

abstract class FilterCategorySpecificViewModel : BaseViewModel() {

    internal val icons: MutableLiveData<MutableMap<String, String>> =
        MutableLiveData<MutableMap<String, String>>().let { liveData ->
            if (liveData.value == null) {
                liveData.value = mutableMapOf()
            }
            liveData
        }

    internal val failedIconIds: MutableLiveData<MutableSet<String>> =
        MutableLiveData<MutableSet<String>>().let { liveData ->
            if (liveData.value == null) {
                liveData.value = mutableSetOf()
            }
            liveData
        }

    abstract fun loadIcon(categoryId: String)
}
