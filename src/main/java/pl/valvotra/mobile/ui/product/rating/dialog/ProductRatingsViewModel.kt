/*
 * Defines the observable state of the product ratings list: loading flag, first and further page
 * results, the opinion page and whether more pages remain.
 */
package pl.valvotra.mobile.ui.product.rating.dialog

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import com.garlaro.core.ui.utils.MoreItemsLoader

abstract class ProductRatingsViewModel : BaseViewModel() {

    val pageLoader = MoreItemsLoader(1)

    val loading = MutableLiveData<Boolean>()
    /**
     * A plain field rather than LiveData, so observers are not told when it changes.
     */
    var loggedIn = false
    val firstPageResult = MutableLiveData<Result<Unit>>()
    val additionalPageResult = MutableLiveData<Result<Unit>>()
    val pageUi = MutableLiveData<RatingListingPageUi>()
    val hasMore = MutableLiveData<Boolean>()


    abstract fun isUserLoggedIn()

    abstract fun loadFirstPage(sku: String)

    abstract fun loadAdditionalPage(sku: String)
}
