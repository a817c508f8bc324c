/*
 * Holds the context menu for one cart item, together with its store cart and an optional gold
 * subscription product id. It serves as both an action menu and a dialog state; it is always
 * enabled, and its subtitle is the product name. The companion builds three menu entries, each
 * with a fixed id, a resource label, an icon and an analytics button id.
 */
package checkout.unavailable

import app.actionmenu.ActionMenuItemState
import actionmenu.ActionMenuState
import androidx.compose.runtime.Composable
import cart.StoreCart
import cartmodel.CartItem
import catalog.ProductId
import com.valvotra.thesign.resources.Label
import labels.toLabel
import pl.valvotra.modivoapp.R
import theme.LocalImageResolver

/**
 * @param items available menu items
 * @param contextItem the cart item the menu is opened for
 */
data class CartItemContextMenuState(
    val contextItem: CartItem,
    val storeCart: StoreCart,
    val goldSubscriptionProductId: ProductId?,
    override val items: List<ActionMenuItemState> = emptyList(),
): ActionMenuState, DialogState {

    override val isEnabled: Boolean = true

    override val subtitleLabel: Label
        get() = contextItem.product.name.toLabel()

    companion object {

        // These builders must run inside composition, because the icon is read from
        // LocalImageResolver.current.
        @Composable
        fun createChangeSizeAction() = ActionMenuItemState(
            id = "CHANGE_SIZE",
            label = Label.fromResource(R.string.cart_more_actions_change_size),
            icon = LocalImageResolver.current.changeSizeIcon,
            analyticsButtonId = "cartActionChangeSize",
        )

        @Composable
        fun createMoveToFavouritesAction() = ActionMenuItemState(
            id = "MOVE_TO_FAVOURITES",
            label = Label.fromResource(R.string.cart_more_actions_move_to_favourites),
            icon = LocalImageResolver.current.favouritesIcon,
            analyticsButtonId = "cartActionMoveToFavourites",
        )

        @Composable
        fun createRemoveItemAction() = ActionMenuItemState(
            id = "REMOVE_ITEM",
            label = Label.fromResource(R.string.cart_more_actions_remove_item),
            icon = LocalImageResolver.current.removeIcon,
            analyticsButtonId = "cartActionRemoveItem",
        )

    }

}
