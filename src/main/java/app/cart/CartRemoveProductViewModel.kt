/*
 * Removes cart items optimistically: the item leaves the shown cart at once, then the server
 * removal runs. Each success or failure decrements inFlightRemovals. Only the last removal to
 * finish clears isMutationInProgress and the checkout button loading flag. An error from an
 * earlier removal waits in pendingError until the last one ends. A failure of that last removal
 * restores stateBeforeRemoval instead.
 */
package app.cart

import app.feature.auth.FunctionRefAction
import app.dispatch3.IntentHandlerAdapter
import cartitems.CartItem
import cart.CartResponse
import cart.StoreCart
import checkout.unavailable.CartScreenState
import cartsync.onCartChanged
import common.toCartItem
import errors.toAppError
import app.analytics.event.RemoveFromCartEventData
import kotlinx.coroutines.flow.MutableStateFlow
import launching.launchEffectHandler
import logging.Logger
import logtargets.LogTarget
import tracking.EventTracker
import usecases.AuthTokenHolder
import viewmodel.BaseViewModel
import viewmodel.ViewModelDelegate

class CartRemoveProductViewModel(
    private val screenStateFlow: MutableStateFlow<CartScreenState>,
    private val checkoutButtonLoadingStateFlow: MutableStateFlow<Boolean>,
    private val clearGenericAppError: FunctionRefAction,
    private val handleGenericAppError: IntentHandlerAdapter,
    private val removeFromCartUseCase: AuthTokenHolder
) : BaseViewModel(), ViewModelDelegate {
    /**
     * Removals whose server call has not finished; zero means the cart is settled.
     */
    private var inFlightRemovals = 0
    private var pendingError: Throwable? = null
    /**
     * Rollback snapshot. It is overwritten at each start and by each success that is not the last.
     */
    private var stateBeforeRemoval: CartScreenState? = null

    fun removeProduct(cartItem: CartItem, storeCart: StoreCart) {
        val state = screenStateFlow.value
        val cart = state.cart ?: return

        val mutatedStoreCarts = runCatching {
            removeItemFromStoreCart(cart, cartItem)
        }.onFailure { t ->
            Logger.logError("CartRemoveProductViewModel: removeProduct with cartItemId ${cartItem.cartItemId} failed", t, LogTarget.ALL)
        }.getOrNull()

        // If no store cart holds the item, removeItemFromStoreCart throws. The error is logged and
        // the removal is skipped without any state change.
        if (mutatedStoreCarts == null) {
            return
        }

        inFlightRemovals++
        stateBeforeRemoval = screenStateFlow.value
        clearGenericAppError.invoke()
        // Example: cartQuantity 5, removing an item of quantity 2, shows 3 before the server
        // answers.
        screenStateFlow.value = screenStateFlow.value.copy(
            cart = cart.copy(
                cartQuantity = cart.cartQuantity - cartItem.quantity,
                storeCarts = mutatedStoreCarts
            ),
            isMutationInProgress = true
        )

        launchEffectHandler(
            block = {
                checkoutButtonLoadingStateFlow.value = true
                val response = removeFromCartUseCase(cartItem.cartItemId)

                inFlightRemovals--
                val subtractedPriceState = screenStateFlow.value.copy(
                    cart = response
                )

                if (inFlightRemovals == 0) {
                    // Last removal done: show the server cart, then report any deferred error from
                    // an earlier removal.
                    screenStateFlow.value = subtractedPriceState.copy(isMutationInProgress = false)

                    pendingError?.also { t ->
                        pendingError = null
                        handleGenericAppError.invoke(t.toAppError())
                    }
                } else {
                    // Other removals are still pending, so only the server's priceCart is taken.
                    // The local store carts keep their optimistic edits.
                    val currentState = screenStateFlow.value
                    val mergedCart = currentState.cart?.copy(
                        priceCart = response.priceCart
                    )
                    screenStateFlow.value = currentState.copy(cart = mergedCart)
                    stateBeforeRemoval = subtractedPriceState.copy(isMutationInProgress = false)
                }

                if (inFlightRemovals == 0) {
                    checkoutButtonLoadingStateFlow.value = false
                }

                EventTracker.track(RemoveFromCartEventData(toCartItem(cartItem, storeCart.store)))
                onCartChanged(response)
            },
            onError = { t ->
                inFlightRemovals--
                if (inFlightRemovals == 0) {
                    // Rolls back to the latest snapshot. Any earlier pendingError is dropped, and
                    // only this error is reported.
                    screenStateFlow.value =
                        stateBeforeRemoval?.copy(isMutationInProgress = false)
                            ?: screenStateFlow.value.copy(isMutationInProgress = false)
                    checkoutButtonLoadingStateFlow.value = false
                    pendingError = null
                    handleGenericAppError.invoke(t.toAppError())
                } else {
                    // Deferred until the last outstanding removal finishes.
                    pendingError = t
                }
            }
        )
    }

    companion object {
        /**
         * @return a copy of the cart's store carts with [cartItem] removed; a store cart left empty is dropped
         */
        internal fun removeItemFromStoreCart(
            cart: CartResponse?,
            cartItem: CartItem
        ): MutableList<StoreCart> {
            val storeCarts = cart?.storeCarts ?: emptyList()
            // Matched by item equality; the !! throws when no store cart contains cartItem.
            val storeCart = storeCarts.firstOrNull { it.items.contains(cartItem) }!!
            val storeCartIndex = storeCarts.indexOf(storeCart)

            val mutatedStoreCartItems = storeCart.items.toMutableList().also { items ->
                items.remove(cartItem)
            }
            val newStoreCart = StoreCart(
                mutatedStoreCartItems.size,
                storeCart.deliveryTime,
                storeCart.store,
                mutatedStoreCartItems,
                storeCart.infoBadge
            )

            val mutatedStoreCarts = storeCarts.toMutableList().also { items ->
                items.remove(storeCart)
                // Reinserted at its old index to keep store order.
                if (mutatedStoreCartItems.isNotEmpty()) items.add(storeCartIndex, newStoreCart)
            }
            return mutatedStoreCarts
        }
    }
}
