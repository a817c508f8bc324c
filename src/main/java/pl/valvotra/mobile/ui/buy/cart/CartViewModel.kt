/*
 * Declares the cart screen's shared state and actions: observable LiveData fields for views to
 * watch, and abstract operations that a subclass must implement to load, change and check out the
 * cart. Fields that stand for one-off actions, such as opening login or checkout and add-to-cart
 * analytics, are wrapped in LiveDataEvent. The other fields hold the current state. cartTotal and
 * couponCode are left to subclasses to compute.
 */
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

abstract class CartViewModel : BaseViewModel() {

    /**
     * Pairs a Firebase event model with its extra data. It is published through addToCartEvent.
     */
    data class AddToCartEventData(
        val firebaseEvent: FirebaseEventModel,
        val additionalEventData: FirebaseAdditionalEventData
    )

    /**
     * Records which cart item was taken out or changed, with its quantity, its list index and the
     * kind of action. It is published through removeFromCartData.
     */
    data class RemoveFromCartData(
        val cartItem: CartItem,
        val quantity: Int,
        val index: Int,
        val type: ListType
    ) {
        /**
         * Each typeName is the constant's name in lower case, for example CHANGED_SIZE gives
         * "changed_size".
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
    val isCommonErrorVisible = MutableLiveData<Boolean>()
    val isVoucherErrorVisible = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val webStore = MutableLiveData<WebStore>()
    val loginState = MutableLiveData<Boolean>()
    val filterSelection = MutableLiveData<Pair<String, FilterModel?>>()
    val paymentIcons = MutableLiveData<List<String>>()
    val isCheckoutVisible = MutableLiveData<Boolean>()
    val hasUnavailableItems = MutableLiveData<Boolean>()
    val isUndoRemoveVisible = MutableLiveData<Boolean>()
    val favouriteProductIds = MutableLiveData<List<String>>()
    /**
     * Declared var, unlike the other fields, so assigning a new MutableLiveData would leave
     * observers attached to the old instance without updates.
     */
    var isSwipeAnimationEnabled = MutableLiveData<Boolean>()
    /**
     * Wrapped in LiveDataEvent, unlike the Boolean state fields above.
     */
    val openLoginEvent = MutableLiveData<LiveDataEvent<Unit>>()
    val openCheckoutEvent = MutableLiveData<LiveDataEvent<Unit>>()
    val isCheckoutLoading = MutableLiveData<Boolean>()
    val addToCartEvent = MutableLiveData<LiveDataEvent<AddToCartEventData>>()
    val removeFromCartData = MutableLiveData<RemoveFromCartData>()


    abstract fun loadCart()
    abstract fun loadLoginState()
    abstract fun loadSwipeAnimationFlag()
    abstract fun updateQuantity(cartItem: CartItem, quantity: Int, index: Int)
    abstract fun goToCheckout()
    abstract fun checkout()
    abstract fun decreaseQuantity(cartItem: CartItem, quantity: Int, index: Int)
    abstract fun onFirstItemAnimated()
    abstract fun undoRemove()

    abstract fun applyPromoCode(screenName: String, code: String)

    abstract fun removeFromCart(cartItem: CartItem, quantity: Int, index: Int)

    /**
     * The current quantity and the quantity to add are passed separately from the new variant SKU.
     */
    abstract fun changeSize(
        cartItem: CartItem,
        newVariantSku: ProductVariantSku,
        currentQuantity: Int,
        quantityToAdd: Int,
        index: Int
    )

    abstract fun deletePromoCode()

    abstract fun moveToWishlist(cartItem: CartItem, index: Int)

    abstract val couponCode: String?
}
