/*
 * Fetches the cart on the IO dispatcher, using a fetch coroutine wrapped around a refresh
 * coroutine from the same repository, then stores the result.
 */
package app.cart

import app.cart2.CartFetchCoroutine
import app.cart2.CartRefreshCoroutine
import app.cart2.CartRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCartCoroutine(this_: CartViewModel): Unit {
    val cartRepository: CartRepository = this_.getCartUseCase.cartRepository
    val updatedCart = withContext(
        Dispatchers.IO,
        CartFetchCoroutine(cartRepository, false, CartRefreshCoroutine(cartRepository, false))
    )
    // Runs after withContext returns, back on the caller's dispatcher.
    this_.updateCartState(updatedCart)
}
