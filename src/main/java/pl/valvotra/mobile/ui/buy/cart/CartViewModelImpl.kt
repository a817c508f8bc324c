/*
 * Runs the cart screen. Each user action (loading the cart, removing an item, changing quantity or
 * size, applying or deleting a promo code, moving an item to the wishlist, checking out) calls one
 * domain use case. A successful call writes the returned cart model into cartModel and then
 * recomputes the button flags in updateButtonsState. Most failures clear loading and show the
 * common error, but a promo code failure shows the voucher error instead. removeFromCart and
 * decreaseQuantity fill lastDeletedItem, and undoRemove consumes it. Checkout first runs a stock
 * check, which either emits openCheckoutEvent or reloads the cart.
 */
package pl.valvotra.mobile.ui.buy.cart

import android.content.Context
import android.os.Bundle
import pl.valvotra.domain.model.CartItem
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.basket.AddProductToCartUseCase
import pl.valvotra.domain.usecase.basket.ChangeQuantityUseCase
import pl.valvotra.domain.usecase.basket.ChangeSizeUseCase
import pl.valvotra.domain.usecase.basket.DeletePromoCodeUseCase
import pl.valvotra.domain.usecase.basket.GetBasketDataUseCase
import pl.valvotra.domain.usecase.basket.IsAnyCartProductOutOfStockUseCase
import pl.valvotra.domain.usecase.basket.MoveFromCartToWishListUseCase
import pl.valvotra.domain.usecase.basket.PromoCodeUseCase
import pl.valvotra.domain.usecase.basket.RemoveCartItemUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.cart.GetCartAnimationFlagUseCase
import pl.valvotra.domain.usecase.user.cart.SetCartAnimationFlagUseCase
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.transaction.FirebaseAdditionalEventData
import pl.valvotra.mobile.transaction.FirebaseEventItemModel
import pl.valvotra.mobile.transaction.FirebaseEventModel
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.ixlera.IxleraEventViewModel
import pl.valvotra.mobile.transaction.toStoreList
import pl.valvotra.mobile.ui.shared.LiveDataEvent

/**
 * The nullable context is used only when sending the promo code click event to Firebase. All other
 * analytics go through ixleraEventViewModel.
 */
class CartViewModelImpl(
    private val context: Context?,
    private val basketDataUseCase: GetBasketDataUseCase,
    private val promoCodeUseCase: PromoCodeUseCase,
    private val removeCartItemUseCase: RemoveCartItemUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val currentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val changeQuantityUseCase: ChangeQuantityUseCase,
    private val moveToWishListUseCase: MoveFromCartToWishListUseCase,
    private val changeSizeUseCase: ChangeSizeUseCase,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val deletePromoCodeUseCase: DeletePromoCodeUseCase,
    private val setCartAnimationFlagUseCase: SetCartAnimationFlagUseCase,
    private val getCartAnimationFlagUseCase: GetCartAnimationFlagUseCase,
    private val outOfStockUseCase: IsAnyCartProductOutOfStockUseCase,
    private val ixleraEventViewModel: IxleraEventViewModel
) : CartViewModel() {

    /**
     * Snapshot taken by removeFromCart and decreaseQuantity so that undoRemove can re-add the
     * same product, variant and quantity. It is cleared when undo starts, so a second undoRemove
     * does nothing.
     */
    private var lastDeletedItem: LastDeletedItem? = null

    /**
     * The web store and login state load once, when the view model is created. Cart data loads
     * only when loadCart() is called.
     */
    init {
        // A failed store lookup is ignored, so webStore keeps whatever value it had before.
        loadCurrentWebStore()
        loadLoginState()
    }

    /**
     * Null until a cart model has loaded, and also when the loaded cart has no coupon.
     */
    override val couponCode: String?
        get() = cartModel.value?.cartData?.coupon?.code

    /**
     * Favourite IDs and the filter selection are written on every success, even for an empty cart.
     * The second value of the filter pair is null when newsCategoryFilterModel is null.
     */
    override fun loadCart() {
        showLoading()

        // On failure, cartModel keeps its previous value and updateButtonsState is not called, so
        // the checkout button stays hidden as showLoading left it.
        start(
            basketDataUseCase.execute().subscribeSingle(
                onSuccess = { loadedCartModel ->
                    favouriteProductIds.value = loadedCartModel.favouriteProductIds
                    filterSelection.value =
                        loadedCartModel.newsCategoryId to loadedCartModel.newsCategoryFilterModel?.toFilterModel()

                    if (loadedCartModel.cartData.cartItems.isNotEmpty()) {
                        // isLoading must be cleared before updateButtonsState, or the checkout
                        // button flags stay in their loading values.
                        isLoading.value = false
                        cartModel.value = loadedCartModel
                        cartResult.value = Result.success(Unit)
                        updateButtonsState()
                    } else {
                        // With an empty item list, updateButtonsState sets isCheckoutVisible to
                        // false, and hasUnavailableItems also becomes false because any() on an
                        // empty list is false.
                        isLoading.value = false
                        cartModel.value = loadedCartModel
                        cartResult.value = Result.success(Unit)
                        updateButtonsState()
                    }
                },
                onFailure = { throwable ->
                    isLoading.value = false
                    cartResult.value = Result.failure(throwable)
                }
            )
        )
    }

    /**
     * The login result is written into loginState, and a failure writes false.
     */
    override fun loadLoginState() {
        // Called from init. checkout() reads the loginState this writes and does nothing until it
        // is set.
        start(
            isUserLoggedInUseCase.isUserLoggedIn().subscribeSingle(
                onSuccess = { isLoggedIn ->
                    loginState.value = isLoggedIn
                },
                onFailure = {
                    loginState.value = false
                })
        )
    }

    /**
     * Failures are ignored, so isSwipeAnimationEnabled keeps its previous value.
     */
    override fun loadSwipeAnimationFlag() {
        // The value is copied as it is. onFirstItemAnimated writes false through the matching set
        // use case.
        start(
            getCartAnimationFlagUseCase.getCartAnimationFlag()
                .subscribeSingle(
                    onSuccess = { wasAnimationShown ->
                        isSwipeAnimationEnabled.value = wasAnimationShown
                    },
                    onFailure = { }
                )
        )
    }

    /**
     * Sends the product SKU and the cart item id. On success it logs a cart removal and then a
     * wishlist addition, and emits ADD_TO_WISHLIST with the item's full quantity. It does not
     * touch lastDeletedItem or isUndoRemoveVisible.
     */
    override fun moveToWishlist(cartItem: CartItem, orderNumber: Int) {
        showLoading()

        // Captured before the call so that both log entries name the SKU of the moved item.
        val cartProductSku = cartItem.productSku
        start(
            moveToWishListUseCase.moveToWishList(cartProductSku, cartItem.id)
                .subscribeSingle(
                    onSuccess = { cartModel ->
                        isLoading.value = false
                        this.cartModel.value = cartModel
                        this.updateButtonsState()
                        ixleraEventViewModel.logRemovingFromCart(cartProductSku)
                        ixleraEventViewModel.logAddingToWishlist(cartProductSku)
                        removeFromCartData.value = RemoveFromCartData(
                            cartItem = cartItem,
                            quantity = cartItem.quantity,
                            index = orderNumber,
                            type = RemoveFromCartData.ListType.ADD_TO_WISHLIST
                        )
                    },
                    onFailure = {
                        isLoading.value = false
                        errorMessage.value = null
                        isCommonErrorVisible.value = true
                        updateButtonsState()
                    })
        )
    }

    /**
     * Goes straight to the stock check, without the login check that checkout() applies.
     */
    override fun goToCheckout() {
        tryToGoCheckout()
    }

    /**
     * Does nothing while loginState has not been loaded yet (null).
     */
    override fun checkout() {
        // loginState is read once, at call time. A later change does not re-run this method.
        val isLoggedIn = loginState.value
        if (isLoggedIn != null) {
            if (isLoggedIn) {
                tryToGoCheckout()
            } else {
                // Each call wraps Unit in a new LiveDataEvent.
                openLoginEvent.value = LiveDataEvent(Unit)
            }
        }
    }

    /**
     * Two quantities are involved here. The undo snapshot stores cartItem.quantity, the whole
     * line, while the emitted event reports the quantity argument. For example, for an item with
     * quantity 3, undo re-adds 3 whatever the argument was.
     */
    override fun removeFromCart(cartItem: CartItem, quantity: Int, orderNumber: Int) {
        showLoading()
        val itemId = cartItem.id

        // The snapshot is taken only when a cart model is loaded, and it is taken before the
        // request. A failed removal therefore still replaces any earlier snapshot.
        cartModel.value?.let {
            lastDeletedItem =
                LastDeletedItem(cartItem.productSku, cartItem.productVariantSku, cartItem.quantity)
        }

        // Removes by item id. On success, the returned model replaces cartModel and the undo
        // option is shown.
        start(removeCartItemUseCase.removeCartItem(itemId)
            .subscribeSingle(
                onSuccess = { cartModel ->
                    removeFromCartData.value = RemoveFromCartData(
                        cartItem = cartItem,
                        quantity = quantity,
                        index = orderNumber,
                        type = RemoveFromCartData.ListType.REMOVE_FROM_CART_SWIPE
                    )
                    isLoading.value = false
                    this.cartModel.value = cartModel
                    isUndoRemoveVisible.value = true
                    updateButtonsState()
                    // Logs the SKU of the item this call removed.
                    ixleraEventViewModel.logRemovingFromCart(cartItem.productSku)
                },
                onFailure = {
                    isLoading.value = false
                    errorMessage.value = null
                    isCommonErrorVisible.value = true
                    updateButtonsState()
                })
        )
    }

    /**
     * Both callbacks are empty, so a failure to store the flag is silent and nothing else changes.
     */
    override fun onFirstItemAnimated() {
        start(
            setCartAnimationFlagUseCase.setCartAnimationFlag(false)
                .subscribeCompletable({ }, { })
        )
    }

    /**
     * A no-op when nothing has been deleted yet. On success the whole cart is reloaded rather than
     * patched. loadCart shows loading again and clears it when it finishes.
     */
    override fun undoRemove() {
        lastDeletedItem?.let {
            lastDeletedItem = null
            showLoading()
            // The logged SKU and quantity come from the cart item returned by the add call, not
            // from the snapshot. The log is sent after loadCart has been started.
            start(
                addProductToCartUseCase.addProductToCart(
                    it.productSku,
                    it.productVariantSku,
                    it.quantity
                ).subscribeSingle(
                    onSuccess = { cartItem ->
                        loadCart()
                        ixleraEventViewModel.logAddingToCart(
                            cartItem.productSku,
                            cartItem.quantity
                        )
                    },
                    onFailure = {
                        isLoading.value = false
                        errorMessage.value = null
                        isCommonErrorVisible.value = true
                        updateButtonsState()
                    })
            )
        }
    }

    /**
     * Called once from init.
     */
    private fun loadCurrentWebStore() {
        start(
            currentWebStoreUseCase.getCurrentWebStore().subscribeSingle(
                onSuccess = { webStore ->
                    this.webStore.value = webStore
                },
                onFailure = { })
        )
    }

    /**
     * cart_sum comes from cartTotal, which reads cartModel at call time. After a successful apply,
     * cartModel has already been replaced, so cart_sum is the new total. After a failure it is the
     * total before the attempt, or 0.0 with no model.
     */
    private fun logPromoCodeAnalytics(screenName: String, code: String, wasSuccess: Boolean) {
        Bundle().apply {
            putBoolean("result", wasSuccess)
            putString("code", code)
            putDouble("cart_sum", cartTotal)
            // Inside apply, this is the Bundle, and it is sent as additionalData.
            OnClickFirebaseAnalyticsManager.sendClickEvent(
                screenName = screenName,
                clickName = "discount_added",
                context = context,
                additionalData = this
            )
        }
    }

    /**
     * Shared failure path: stop loading, clear the message, show the common error, then recompute the
     * buttons.
     */
    private fun resetLoadingWithError() {
        isLoading.value = false
        errorMessage.value = null
        isCommonErrorVisible.value = true
        updateButtonsState()
    }

    /**
     * Resets the common error and hides checkout while a request runs. isLoading is set before
     * updateButtonsState so that the checkout flag is forced to false.
     */
    private fun showLoading() {
        isCommonErrorVisible.value = false
        isLoading.value = true
        isCheckoutVisible.value = false
        updateButtonsState()
    }

    /**
     * Out-of-stock items, or a failed stock check, reload the cart so the user sees current
     * availability. Only a clean result emits openCheckoutEvent.
     */
    private fun tryToGoCheckout() {
        // Uses isCheckoutLoading rather than showLoading, so isLoading and the common error are
        // not touched by the stock check itself. Every result path clears this flag.
        isCheckoutLoading.value = true
        start(
            outOfStockUseCase.execute().subscribeSingle(
                onSuccess = { outOfStock ->
                    // An out-of-stock product reloads the cart instead of emitting the event
                    if (outOfStock) {
                        // The flag is cleared before loadCart, which then raises isLoading on its
                        // own.
                        isCheckoutLoading.value = false
                        loadCart()
                    } else {
                        // The event is set before the flag is cleared.
                        openCheckoutEvent.value = LiveDataEvent(Unit)
                        isCheckoutLoading.value = false
                    }
                },
                onFailure = {
                    isCheckoutLoading.value = false
                    loadCart()
                })
        )
    }

    /**
     * These flags change only when loading has finished. hasUnavailableItems is true when any item
     * is unavailable or has a negative total price. For example, with items [available,
     * unavailable] it is true. It is left unchanged when there is no cart model or while loading.
     */
    private fun updateButtonsState() {
        val cartModel = cartModel.value
        // Comparing with false treats a null isLoading as still loading, so checkout stays hidden
        // until loading has finished at least once.
        if (isLoading.value == false) {
            if (cartModel != null) {
                isCheckoutVisible.value = cartModel.cartData.cartItems.isNotEmpty()
                // An item counts when it is not available or when it has a negative total price.
                // For example, a single available item with a negative total still makes the flag
                // true.
                hasUnavailableItems.value = cartModel.cartData.cartItems.any {
                    !(it.availability.available && !it.hasNegativeTotalPrice())
                }
            } else {
                isCheckoutVisible.value = false
            }
        } else {
            isCheckoutVisible.value = false
        }
    }

    /**
     * On failure, the voucher error is shown instead of the common error, and errorMessage is not
     * touched. Neither showLoading nor a success here clears isVoucherErrorVisible. Analytics are
     * sent after the state has been updated, on both paths.
     */
    override fun applyPromoCode(screenName: String, code: String) {
        showLoading()
        start(
            promoCodeUseCase.applyPromoCode(code)
                .subscribeSingle(
                    onSuccess = { cartModel ->
                        isLoading.value = false
                        this.cartModel.value = cartModel
                        this.updateButtonsState()
                        this.logPromoCodeAnalytics(screenName, code, true)
                    },
                    onFailure = {
                        isLoading.value = false
                        isVoucherErrorVisible.value = true
                        updateButtonsState()
                        this.logPromoCodeAnalytics(screenName, code, false)
                    })
        )
    }

    /**
     * The quantity passed to the use case is newQuantity. An event fires only when the quantity
     * dropped. For example, going from 3 to 1 reports 2 removed; an increase reports nothing.
     */
    override fun updateQuantity(cartItem: CartItem, newQuantity: Int, orderNumber: Int) {
        // Unlike decreaseQuantity, this neither records an undo snapshot nor shows the undo
        // option.
        showLoading()
        // The reported drop is measured against the quantity on the passed cartItem, not against
        // the freshly returned cart.
        start(changeQuantityUseCase.changeQuantity(cartItem.id, newQuantity)
            .subscribeSingle(
                onSuccess = { cartModel ->
                    isLoading.value = false
                    this.cartModel.value = cartModel
                    updateButtonsState()
                    if (newQuantity < cartItem.quantity) {
                        removeFromCartData.value = RemoveFromCartData(
                            cartItem = cartItem,
                            quantity = cartItem.quantity - newQuantity,
                            index = orderNumber,
                            type = RemoveFromCartData.ListType.CHANGED_QUANTITY
                        )
                    }
                }, onFailure = {
                    isLoading.value = false
                    errorMessage.value = null
                    isCommonErrorVisible.value = true
                    updateButtonsState()
                })
        )
    }

    /**
     * The use case receives quantityToAdd before quantity. quantity is reported in the
     * CHANGED_SIZE event, and result.quantityDifference becomes the Firebase item quantity. Both
     * events use orderIndex, the position of the new size in the returned item list.
     */
    override fun changeSize(
        cartItem: CartItem,
        newVariantSku: ProductVariantSku,
        quantity: Int,
        quantityToAdd: Int,
        index: Int
    ) {
        showLoading()
        start(
            changeSizeUseCase.changeSize(
                cartItem.id,
                cartItem.productSku,
                newVariantSku,
                quantityToAdd,
                quantity
            )
                .subscribeSingle(
                    onSuccess = { result ->
                        isLoading.value = false
                        this@CartViewModelImpl.cartModel.value = result.cartModel
                        updateButtonsState()

                        val newCartItem = result.cartModel.cartData.cartItems
                            .firstOrNull { it.productVariantSku.sku == newVariantSku.sku }

                        if (newCartItem != null) {
                            // The item is matched by the new variant's SKU (the caller builds
                            // newVariantSku with other store fields), so it is the newly added
                            // size. orderIndex is never -1 here,
                            // because newCartItem was found with the same predicate.
                            val orderIndex = result.cartModel.cartData.cartItems.indexOfFirst { it.productVariantSku.sku == newVariantSku.sku }
                            // price and priceAfterDiscount both take productFinalPrice, while
                            // priceBase takes productOriginalPrice. value is productFinalPrice and
                            // is not multiplied by the quantity. Any null price stays null after
                            // conversion.
                            addToCartEvent.value = LiveDataEvent(
                                AddToCartEventData(
                                    firebaseEvent = FirebaseEventModel(
                                        currency = newCartItem.currency,
                                        items = listOf(
                                            FirebaseEventItemModel(
                                                itemId = newCartItem.productVariantSku.sku,
                                                itemName = newCartItem.model,
                                                itemBrand = newCartItem.name,
                                                index = orderIndex,
                                                quantity = result.quantityDifference,
                                                price = newCartItem.productFinalPrice?.toDouble(),
                                                priceBase = newCartItem.productOriginalPrice?.toDouble(),
                                                priceAfterDiscount = newCartItem.productFinalPrice?.toDouble(),
                                                stores = newCartItem.productVariantSku.toStoreList()
                                            )
                                        ),
                                        value = newCartItem.productFinalPrice?.toDouble(),
                                    ),
                                    additionalEventData = FirebaseAdditionalEventData()
                                )
                            )
                            // Reported only when the new size is in the cart. Otherwise
                            // neither the add event nor the remove event fires.
                            removeFromCartData.value = RemoveFromCartData(
                                cartItem = cartItem,
                                quantity = quantity,
                                index = orderIndex,
                                type = RemoveFromCartData.ListType.CHANGED_SIZE
                            )
                        }
                    },
                    onFailure = {
                        isLoading.value = false
                        errorMessage.value = null
                        isCommonErrorVisible.value = true
                        updateButtonsState()
                    })
        )
    }

    /**
     * Unlike applyPromoCode, no analytics event is sent here, and a failure shows the common
     * error.
     */
    override fun deletePromoCode() {
        showLoading()
        start(
            deletePromoCodeUseCase.deletePromoCode().subscribeSingle(
                onSuccess = { cartModel ->
                    isLoading.value = false
                    this.cartModel.value = cartModel
                    updateButtonsState()
                },
                onFailure = {
                    isLoading.value = false
                    errorMessage.value = null
                    isCommonErrorVisible.value = true
                    updateButtonsState()
                })
        )
    }

    /**
     * The snapshot stores the quantity argument, that is, the amount removed, so undo re-adds only
     * that many. For example, with 5 in the cart and quantity 2, this sends changeQuantity(id, 3),
     * and undo adds 2 back.
     */
    override fun decreaseQuantity(cartItem: CartItem, quantity: Int, orderNumber: Int) {
        showLoading()
        val itemId = cartItem.id

        // The snapshot is set whenever a model is loaded, even if the item is then not found
        // below.
        cartModel.value?.let {
            lastDeletedItem =
                LastDeletedItem(cartItem.productSku, cartItem.productVariantSku, quantity)
        }

        // The current quantity comes from the loaded cart model, not from the cartItem argument,
        // matched by item id.
        val currentQuantity = cartModel.value?.cartData?.cartItems?.firstOrNull { it.id == itemId }?.quantity
        // No model, or no item with this id, takes the error path without any request.
        if (currentQuantity == null) {
            resetLoadingWithError()
        } else {
            // A quantity equal to the current one passes 0 to the use case.
            start(changeQuantityUseCase.changeQuantity(itemId, currentQuantity - quantity)
                .subscribeSingle(
                    onSuccess = { cartModel ->
                        removeFromCartData.value = RemoveFromCartData(
                            cartItem = cartItem,
                            quantity = quantity,
                            index = orderNumber,
                            type = RemoveFromCartData.ListType.REMOVE_FROM_CART
                        )
                        isLoading.value = false
                        this.cartModel.value = cartModel
                        updateButtonsState()
                        isUndoRemoveVisible.value = true
                    },
                    onFailure = { resetLoadingWithError() })
            )
        }
    }

    /**
     * Converts the cart's finalPrice to Double. The result is 0.0 when there is no model, no cart
     * data or no price.
     */
    override val cartTotal: Double
        get() = cartModel.value?.cartData?.finalPrice?.toDouble() ?: 0.0

    /**
     * Holds exactly the three values that undoRemove passes to addProductToCart, in that order.
     */
    data class LastDeletedItem(
        val productSku: ProductSku,
        val productVariantSku: ProductVariantSku,
        val quantity: Int
    )
}
