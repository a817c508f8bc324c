/*
 * Reloads cart data and passes it through the refresh use case before publishing it.
 */
package app.cart

import kotlinx.coroutines.CoroutineScope

internal class RefreshCheckoutState(
    private val viewModel: CartViewModel,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val cart = viewModel.getCartUseCase.getCartData()
        val updatedCart = viewModel.refreshCartUseCase(cart)
        viewModel.updateCartState(updatedCart)
        // An empty refreshed cart skips fetching and opening checkout.
        if (updatedCart.itemCount > 0) {
            val checkout = viewModel.getCheckoutUseCase.getCheckout()
            viewModel.openCheckout(checkout)
        }
    }
}
