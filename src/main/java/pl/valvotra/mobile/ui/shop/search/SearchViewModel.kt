/*
 * Abstract base for a search screen's view model. It holds the LiveData fields the UI observes,
 * and subclasses fill them through their own search, history, wishlist, web store and last-seen
 * loaders. Typed text enters through onSearchTextChanged, which updates searchEnabled and loading
 * before handing the text to the subclass's performSearch. Rx subscriptions made by subclasses are
 * passed to addDisposable and gathered in one CompositeDisposable, which onCleared empties before
 * the base cleanup runs.
 */
package pl.valvotra.mobile.ui.shop.search

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponentProvider
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.model.HistoryItem
import pl.valvotra.domain.model.ProductBlockModel
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.mobile.data.ChangeFavouriteModel
import pl.valvotra.mobile.data.FavouriteStateRefreshModel
import pl.valvotra.mobile.data.SearchResult
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.ui.shared.favourite.WishListRetryProduct

abstract class SearchViewModel : BaseViewModel(), RecommendedAnalyticsComponentProvider {

    val loading = MutableLiveData<Boolean>()
    val resultCount = MutableLiveData<Int>()
    val emptyFlag = MutableLiveData<Boolean>()
    val historySize = MutableLiveData<Int>()
    val scrollPosition = MutableLiveData<Int>()

    val searchText = MutableLiveData<String>()
    val historyResult = MutableLiveData<Result<List<HistoryItem>>>()
    val searchResult = MutableLiveData<Result<SearchResultModel>>()
    val searchEnabled = MutableLiveData<Boolean>()
    val loggedInEvent = MutableLiveData<LiveDataEvent<Boolean>>()
    val wishListProducts = MutableLiveData<List<WishListProduct>>()
    val favouriteStateRefresh = MutableLiveData<FavouriteStateRefreshModel>()
    val changeFavourite = MutableLiveData<ChangeFavouriteModel>()
    /**
     * Only refreshing starts with a value (false); the fields created with no argument hold null
     * until something sets them.
     */
    val refreshing = MutableLiveData<Boolean>(false)

    val productBlocks = MutableLiveData<Result<ProductBlockModel>>()
    val webStore = MutableLiveData<WebStore>()
    /**
     * A plain var, not LiveData, so observers are not told when it changes; it lives as long as
     * the view model does.
     */
    var selectedIndex = 0
    val wishlistItem = MutableLiveData<WishlistItem>()

    /**
     * clear() disposes every added subscription but leaves the composite usable, so addDisposable
     * still works after clearDisposables or onCleared.
     */
    private val disposables = CompositeDisposable()

    abstract fun performSearch(searchedText: String)

    abstract fun clearHistory()

    abstract fun addToWishList(wishlistItem: WishlistItem)

    abstract fun onLastSeenRemoveFromWishListClick(wishlistItem: WishlistItem)

    abstract fun retryAddToWishList(onAddToWishListRetry: (WishListRetryProduct) -> Unit)

    /**
     * Empty text skips performSearch. loading gets true only from two characters, so a
     * one-character search still runs while loading is given false.
     */
    fun onSearchTextChanged(text: String) {
        // LiveData.setValue must run on the main thread, so onSearchTextChanged must be called
        // from there.
        searchEnabled.setValue(text.isNotEmpty())
        loading.setValue(text.length > 1)
        if (text.isNotEmpty()) {
            performSearch(text)
        }
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    abstract fun clearHistoryItem(item: HistoryItem)

    abstract fun loadHistory()

    abstract fun addItemToHistory(item: HistoryItem)

    fun clearDisposables() {
        disposables.clear()
    }

    abstract fun findMainCategory(code: String): MainCategory

    /**
     * Subscriptions are disposed first so no callback can write to these LiveData fields once the
     * base class starts its own cleanup.
     */
    override fun onCleared() {
        clearDisposables()
        super.onCleared()
    }

    abstract fun isUserLoggedIn()

    abstract fun loadCurrentWebStore()

    abstract fun loadLastSeen()

    abstract fun loadWishlistProducts()

    /**
     * Holds the result list together with the text that produced it, so an observer can tell which
     * query a delivered result belongs to.
     */
    data class SearchResultModel(
        val searchResults: List<SearchResult>,
        val defaultCategoryIndex: Int,
        val searchedText: String
    )
}
