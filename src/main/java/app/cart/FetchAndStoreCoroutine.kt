/*
 * Runs a cart task for one entry through the product-details repository and stores the resulting
 * cart. It then plays the cart-updated animation.
 */
package app.cart

import app.cartanimation.CartUpdatedAnimation
import app.cartitem.CartEntry

suspend fun fetchAndStoreCoroutine(this_: CartViewModel, cartEntry: CartEntry): Unit {
    val updatedCart = this_.productDetailsUseCase.cartRepository.runCartTask(cartEntry)
    this_.updateCartState(updatedCart)
    this_.cartAnimations.play(CartUpdatedAnimation)
}
