/*
 * Declares the state and operations of a favourites product list screen, and leaves the work to a
 * subclass. Results such as cart, removal and product lookups come back as Result values.
 * Layout-facing read-only views sit next to the mutable fields, and notification-banner and
 * new-products signals travel as LiveDataEvent wrappers. It also serves as a
 * RecommendedAnalyticsComponentProvider. Most operations on a product take the row item and its
 * position together.
 */
package pl.valvotra.mobile.ui.favourites.productsList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponentProvider
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.content.marketing.MarketingBannerModel
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.data.WishListProductItem
import pl.valvotra.mobile.data.WishListWithDetails
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.size.SizeSelectionData
import pl.valvotra.mobile.ui.shared.LiveDataEvent

abstract class ProductsListViewModel : BaseViewModel(), RecommendedAnalyticsComponentProvider {

    val wishlistCount = MutableLiveData<Int>()
    val wishlistsResult: MutableLiveData<Result<List<WishListWithDetails>>> = MutableLiveData()
    val products = MutableLiveData<List<WishListProductItem>>()
    val loading = MutableLiveData<Boolean>()
    val addToCartResult = MutableLiveData<Result<Boolean>>()
    val sizeSelection = MutableLiveData<SizeSelectionData>()
    /**
     * The Result wraps a nullable item, so a lookup can succeed and still find no product.
     */
    val productResult = MutableLiveData<Result<WishListProductItem?>>()
    val removeAllResult = MutableLiveData<Result<Boolean>>()
    val notificationsEnabled = MutableLiveData<Boolean>()
    val emptyState = MutableLiveData<Boolean>()

    /** What the list's layout binds: whether the list is empty, and the number of lists. */
    fun getIsEmpty(): LiveData<Boolean> = emptyState
    /**
     * These getters return the same objects as emptyState and wishlistCount, typed as LiveData so
     * that bound views cannot set them.
     */
    fun getListCount(): LiveData<Int> = wishlistCount
    val webStore = MutableLiveData<WebStore>()
    val banner = MutableLiveData<MarketingBannerModel>()
    val wishlistItem = MutableLiveData<WishlistItem>()
    val notificationBannerEvent: MutableLiveData<LiveDataEvent<Boolean>> = MutableLiveData()
    /**
     * The pair carries a string key with the filter model, delivered once through LiveDataEvent
     * like notificationBannerEvent.
     */
    val newProductsEvent: MutableLiveData<LiveDataEvent<Pair<String, FilterModel?>>> = MutableLiveData()

    abstract fun loadFavouritesLists()
    abstract fun loadWishlists()
    abstract fun loadMarketingBanner()
    abstract fun saveClosingEncourageBanner()
    abstract fun closeNotificationBanner()
    /**
     * The position is passed along so the subclass can tie the selected item back to the row it
     * came from.
     */
    abstract fun trackItemSelected(item: WishListProductItem, position: Int)
    abstract fun loadNotificationBanner(notificationsEnabled: Boolean)
    /**
     * The removal, size selection, cart and tracking operations all take the row's item with its
     * position, so each one can refer to the row it acts on.
     */
    abstract fun removeProductFromAllWishLists(item: WishListProductItem, position: Int)
    /**
     * The item and position given here are the same ones addVariantToCart takes once a variant is
     * picked.
     */
    abstract fun showSizeSelection(productSku: ProductSku, item: WishListProductItem, position: Int)
    abstract fun addVariantToCart(
        productSku: ProductSku,
        productVariantSku: ProductVariantSku,
        item: WishListProductItem,
        position: Int
    )

    /**
     * Notification flags get separate enable and disable calls. loadNotificationBanner receives
     * the current state as a parameter.
     */
    abstract fun disableNotificationFlag()
    abstract fun showNewProducts()
    abstract fun enableNotificationFlag()
    abstract fun removeWishList()
    abstract fun trackAddedToCart(item: WishListProductItem, position: Int)
    abstract fun clearWishlist()
}
