/*
 * Steps the cart loading animation: one second later loadingAnimationStep becomes 1, and after
 * another second it returns to 0. Then it saves that the animation was shown, keeping
 * isSecondaryShown from loadingState when one is given.
 */
package app.cart

import animations.ShownAnimations
import kotlinx.coroutines.delay

class CheckoutLoadingCoroutine(
    private val viewModel: CartViewModel,
    private val loadingState: ShownAnimations?
) {
    suspend operator fun invoke() {
        val state = viewModel.cartState
        delay(1_000)
        state.value = state.value.copy(loadingAnimationStep = 1)
        delay(1_000)
        state.value = state.value.copy(loadingAnimationStep = 0)
        viewModel.shownAnimationsRepository.save(
            loadingState?.let { shown ->
                ShownAnimations(true, shown.isSecondaryShown)
            } ?: ShownAnimations(2))
    }
}
