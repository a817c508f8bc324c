/*
 * Declares the state the shop screen observes: LiveData for loading, categories, the web store URL
 * and the marketing banner, plus abstract loaders that subclasses implement to fill them. Loading
 * true shows the spinner. A null banner means none to show.
 */
package pl.valvotra.mobile.ui.shop

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import com.garlaro.core.ui.SharedViewModel
import kotlin.Result
import pl.valvotra.domain.model.content.marketing.MarketingBannerModel
import pl.valvotra.mobile.data.CategoryListItem

abstract class ShopViewModel : BaseViewModel(), SharedViewModel {
    data class CategoriesModel(
        val categories: List<CategoryListItem.CategoryDetails>,
        val selectedCategoryIndex: Int
    )

    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * A success carrying null is posted by ShopFragment once it has consumed a model.
     */
    val categoriesLiveData = MutableLiveData<Result<CategoriesModel?>>()
    val webStoreUrlLiveData = MutableLiveData<String>()
    /**
     * Written by ShopFragment from each loaded model before it builds the pager adapter.
     */
    var categories: List<CategoryListItem.CategoryDetails> = emptyList()
    val marketingBannerLiveData = MutableLiveData<MarketingBannerModel>()
    abstract fun loadCurrentWebStore()
    abstract fun loadCategories()
    abstract fun loadMarketingBanner()
    abstract fun saveClosingEncourageBanner()
}
