/*
 * Screen event emitted by CartItemActionHandler kind 1 in remove mode.
 */
package app.presentation

import cartitems.CartItem
import cart.StoreCart

data class RemoveProduct(
    val cartItem: CartItem,
    val storeCart: StoreCart,
) : ScreenEvent()
