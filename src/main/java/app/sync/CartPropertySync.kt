/*
 * Refreshes the cart without a silent update and routes the received count to cartSink, which
 * records CART_ITEMS.
 */
package app.sync

internal class CartPropertySync(
    private val manager: AppPropertiesSync,
) {

    suspend operator fun invoke() {
        manager.cartRepository.refreshAndEmit(
            silentUpdate = false,
            onReceived = PropertyTrackingCollector.cartSink,
        )
    }
}
