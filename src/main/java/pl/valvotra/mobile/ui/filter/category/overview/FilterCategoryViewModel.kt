/*
 * Abstract view-model state for a category filter screen: LiveData for the loaded categories,
 * title, store URL and per-category icons, each filled by the abstract load methods.
 */
package pl.valvotra.mobile.ui.filter.category.overview

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.mobile.data.Category

abstract class FilterCategoryViewModel : BaseViewModel() {
    val categories = MutableLiveData<Result<List<Category>>>()
    val title = MutableLiveData<String>()
    val webStoreUrl = MutableLiveData<String>()
    /**
     * Starts with an empty map so icon loads can put into it directly.
     */
    val categoryIcons = MutableLiveData<MutableMap<String, String>>().apply {
        if (value == null) value = mutableMapOf()
    }
    abstract fun loadIcon(categoryId: String)
    abstract fun loadCategories(topCategory : CurrentTopCategory, categoryId : String?)
    abstract fun loadCurrentWebStore()
}
