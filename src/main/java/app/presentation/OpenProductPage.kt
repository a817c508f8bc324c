/*
 * Screen event for a cart item, emitted by CartItemClickHandler outside editing.
 */
package app.presentation

import cartitems.CartItem

data class OpenProductPage(val cartItem: CartItem): ScreenEvent()
