/*
 * Opens a tapped cart item's product page, but ignores taps while editing.
 */
package app.presentation

import cartitems.CartItem

class CartItemClickHandler(
    private val isEditing: Boolean,
    private val onItemClick: (ScreenEvent) -> Unit,
) : (CartItem) -> Unit {
    override fun invoke(product: CartItem) {
        if (!isEditing) onItemClick(OpenProductPage(product))
    }
}
