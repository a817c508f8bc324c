package pl.valvotra.mobile.ui.buy.cart

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.CartItem
import pl.valvotra.domain.model.CartModel
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.transaction.FirebaseAdditionalEventData
import pl.valvotra.mobile.transaction.FirebaseEventModel
import pl.valvotra.mobile.ui.shared.LiveDataEvent

/**
 * Shared cart state for screens. Every observable is a MutableLiveData that starts with no value,
 * so observers get nothing until an implementation posts one.
 */
abstract class CartViewModel : BaseViewModel() {

    data class AddToCartEventData(
        val firebaseEvent: FirebaseEventModel,
        val additionalEventData: FirebaseAdditionalEventData
    )

    /**
     * Describes a removal or change of a cart item: the item, the quantity involved, its list
     * index and the kind of action.
     */
    data class RemoveFromCartData(
        val cartItem: CartItem,
        val quantity: Int,
        val index: Int,
        val type: ListType
    ) {
        /**
         * typeName holds the lowercase string name of each action, kept apart from the enum
         * constant names.
         */
        enum class ListType(val typeName: String) {
            REMOVE_FROM_CART("remove_from_cart"),
            REMOVE_FROM_CART_SWIPE("remove_from_cart_swipe"),
            ADD_TO_WISHLIST("add_to_wishlist"),
            CHANGED_QUANTITY("changed_quantity"),
            CHANGED_SIZE("changed_size"),
        }
    }

    val cartModel = MutableLiveData<CartModel>()
    val cartResult = MutableLiveData<Result<Unit>>()

    abstract val cartTotal: Double
    val isLoading = MutableLiveData<Boolean>()
    val isCheckoutEnabled = MutableLiveData<Boolean>()
    val isRemoveEnabled = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val webStore = MutableLiveData<WebStore>()
    val loginState = MutableLiveData<Boolean>()
    val filterSelection = MutableLiveData<Pair<String, FilterModel?>>()
    val warnings = MutableLiveData<List<String>>()
    val isPromoApplied = MutableLiveData<Boolean>()
    val isCheckoutVisible = MutableLiveData<Boolean>()
    val isPaymentAvailable = MutableLiveData<Boolean>()
    val productIds = MutableLiveData<List<String>>()
    var isSwipeEnabled = MutableLiveData<Boolean>()
    /**
     * Wrapped in LiveDataEvent so the event can be treated as handled once and not replayed when
     * an observer resubscribes.
     */
    val itemRemovedEvent = MutableLiveData<LiveDataEvent<Unit>>()
    val cartUpdatedEvent = MutableLiveData<LiveDataEvent<Unit>>()
    val isRefreshing = MutableLiveData<Boolean>()
    val addToCartEvent = MutableLiveData<LiveDataEvent<AddToCartEventData>>()
    /**
     * Plain LiveData, unlike the event fields above, so a new observer receives the latest removal
     * data again.
     */
    val removeFromCartData = MutableLiveData<RemoveFromCartData>()


    abstract fun loadCart()
    abstract fun refreshCart()
    abstract fun checkout()
    abstract fun updateQuantity(cartItem: CartItem, quantity: Int, index: Int)
    abstract fun loadWishlist()
    abstract fun undoRemove()
    abstract fun changeQuantity(cartItem: CartItem, quantity: Int, index: Int)
    abstract fun onFirstItemAnimated()
    abstract fun clearErrors()

    abstract fun trackScreenView(screenName: String, code: String)

    abstract fun removeFromCart(cartItem: CartItem, quantity: Int, index: Int)

    abstract fun changeSize(
        cartItem: CartItem,
        newVariantSku: ProductVariantSku,
        currentQuantity: Int,
        quantityToAdd: Int,
        index: Int
    )

    abstract fun reload()

    abstract fun moveToWishlist(cartItem: CartItem, index: Int)

    abstract val currentScreenName: String?
}
