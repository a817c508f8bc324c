package app.presentation

import cartitems.CartItem
import cart.StoreCart

/**
 * Item action of a store cart; [kind] selects add (0), remove (1) or the direct callback.
 */
class CartItemActionHandler(
    private val isRemoveMode: Boolean,
    private val onAction: Function<Unit>,
    private val storeCart: StoreCart,
    private val kind: Int,
) : (CartItem) -> Unit {

  /**
   * The cast is unchecked: kinds 0 and 1 need a one-argument callback, others a two-argument one,
   * or invoking fails at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(item: CartItem) {
    when (kind) {
      // Add fires only outside remove mode and remove only inside it, so one mode never triggers
      // the other.
      0 -> if (!isRemoveMode) (onAction as (Any) -> Unit)(AddProduct(item, storeCart))
      1 -> if (isRemoveMode) (onAction as (Any) -> Unit)(RemoveProduct(item, storeCart))
      else -> if (!isRemoveMode) (onAction as (CartItem, StoreCart) -> Unit)(item, storeCart)
    }
  }
}
