/*
 * Dialog state for changing a cart item's quantity; it is always enabled, and its subtitle is a
 * fixed string resource.
 */
package checkout.unavailable

import cart.StoreCart
import cartmodel.CartItem
import com.valvotra.thesign.resources.Label
import pl.valvotra.modivoapp.R

/**
 * State for the "change quantity" action dialog.
 */
data class ChangeQuantityDialogState(
    val cartItem: CartItem,
    val storeCart: StoreCart,
): DialogState {

    override val isEnabled: Boolean
        get() = true

    override val subtitleLabel: Label
        get() = Label.fromResource(R.string.cart_more_actions_change_quantity)
}
