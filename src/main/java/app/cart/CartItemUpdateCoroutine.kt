/*
 * Changes an item's quantity through the quantity use case and stores the returned cart in the
 * cart state. It then tracks the old and new quantities and sends a cart event.
 */
package app.cart

import app.analytics.event.CartItemQuantityChangedEvent
import app.cartitem.CartItem
import app.productsizes.ProductLabels
import app.util2.AppHelpersKt

suspend fun cartItemUpdateCoroutine(this_: CartViewModel, item: CartItem, newQuantity: Int): Unit {
    val runCartTaskWithEvent = this_.changeCartItemQuantityUseCase.runCartTaskWithEvent(item.entry, newQuantity)
    this_.cartState.value = this_.cartState.value.copy(cart = runCartTaskWithEvent)
    // Reports item.quantity as the previous value and newQuantity as the requested one.
    ProductLabels.noOpTracker.track(
        CartItemQuantityChangedEvent(item.quantity, newQuantity)
    )
    AppHelpersKt.sendCartEvent(runCartTaskWithEvent)
}
