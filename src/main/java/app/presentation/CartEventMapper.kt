/*
 * Gives a cart or product list one callback object per item and callback type. Each instance fixes
 * its own event shape at construction. When the callback fires, the raw value is cast to the type
 * the chosen kind expects and wrapped, together with data taken from the item, into a single
 * event.
 */
package app.presentation

import checkout.unavailable.ActionMenuState
import checkout.unavailable.CartProduct
import checkout.unavailable.QuantityState
import listitems.ItemState
import productcards.OnCardVariantSelected
import productitems.ProductCard
import productitems.ProductTile
import productlist.OnMenuOptionClicked
import productlist.OnTileVariantSelected
import productmenu.ContextMenuState
import variants.SizeVariant

/**
 * Turns a callback value of [item] into an event for [onEvent]; [kind] selects the item type.
 */
class CartEventMapper(
    private val onEvent: (Any) -> Unit,
    private val item: ItemState,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Both casts are unchecked. If a kind is paired with the wrong item or value type, the
        // cast throws ClassCastException and onEvent is never called.
        when (kind) {
            0 -> {
                val sizeVariant = value as SizeVariant
                onEvent(OnSizeSelected((item as CartProduct).cartItem, sizeVariant))
            }
            1 -> {
                val id = value as String
                onEvent(OnContextMenuItemClicked(item as ActionMenuState, id))
            }
            2 -> {
                val quantity = value as Int
                onEvent(OnQuantityChanged((item as QuantityState).cartItem, quantity))
            }
            3 -> {
                val id = value as String
                onEvent(OnMenuOptionClicked(item as ContextMenuState, id))
            }
            4 -> {
                val sizeVariant = value as SizeVariant
                onEvent(OnTileVariantSelected((item as ProductTile).product, sizeVariant))
            }
            else -> {
                // Every kind outside 0 to 4 lands here. For example, kind 9 still expects a
                // SizeVariant value and a ProductCard item.
                val sizeVariant = value as SizeVariant
                onEvent(OnCardVariantSelected(sizeVariant, (item as ProductCard).trackingData))
            }
        }
    }
}
