/*
 * Runs a cart task with a null entry through the discount-code repository and replaces the cart in
 * the state.
 */
package app.cart

suspend fun refreshCartStateCoroutine(this_: CartViewModel): Unit {
    val updatedCart = this_.deleteDiscountCodeUseCase.cartRepository.runCartTask(null)
    this_.cartState.value = this_.cartState.value.copy(cart = updatedCart)
}
