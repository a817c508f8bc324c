/*
 * Refreshes the cart through the view model, then posts CartNavigation to its navigation events.
 */
package app.cart

import kotlinx.coroutines.CoroutineScope

internal class ClearCheckoutStatus(
    private val viewModel: CartViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.refreshCart()
        viewModel.navigationEvents.post(CartNavigation)
    }
}
