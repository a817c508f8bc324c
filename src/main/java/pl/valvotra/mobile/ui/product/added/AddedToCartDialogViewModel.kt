/*
 * Abstract base for the added-to-cart dialog's view model. Subclasses implement setup,
 * recommendations, login refresh, and cart and wishlist actions. They publish outcomes through the
 * shared MutableLiveData fields declared here.
 */
package pl.valvotra.mobile.ui.product.added

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponentProvider
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.model.CartItem
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.ixlera.IxleraItems
import pl.valvotra.mobile.ui.shared.LiveDataEvent

abstract class AddedToCartDialogViewModel() : BaseViewModel(), RecommendedAnalyticsComponentProvider {

    abstract fun setupDialog(parameters: AddedToCartDialogParameters)

    abstract fun loadRecommendations()

    abstract fun refreshWishlist()

    abstract fun refreshLoginState()

    /**
     * This is a plain var rather than LiveData, so changing it notifies no observer.
     */
    var userLoggedIn = false

    /**
     * Kotlin Result holds either the loaded items or the failure, so one observer handles both
     * outcomes.
     */
    val ixleraItemsResult = MutableLiveData<Result<IxleraItems>>()

    val wishlistError = MutableLiveData<Boolean>()
    /**
     * Starts at WebStore.DEFAULT, so observers get a value before any update is posted.
     */
    val webStore = MutableLiveData(WebStore.DEFAULT)

    val wishListProducts = MutableLiveData<List<WishListProduct>>()

    val alsoBroughtItemAddingLoading = MutableLiveData<AlsoBroughtItemAddingLoading>()

    /**
     * Unlike the other results, this one is wrapped in LiveDataEvent.
     */
    val cartItemResult = MutableLiveData<LiveDataEvent<Result<CartItem>>>()

    val wishlistItem = MutableLiveData<WishlistItem>()

    abstract fun addToCart(productSku: ProductSku, productVariantSku: ProductVariantSku)

    abstract fun addToWishlist(
        productItem: ProductItem,
        wishlistItem: WishlistItem
    )

    abstract fun removeFromWishlist(wishlistItem: WishlistItem)

    /**
     * Takes no arguments, so whatever it retries must come from state the subclass keeps, such as
     * the pair given to setWishlistRetryProduct.
     */
    abstract fun retryAddToWishList()

    abstract fun setWishlistRetryProduct(
        productItem: ProductItem,
        wishlistItem: WishlistItem
    )
}
