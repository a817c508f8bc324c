/*
 * Shows loading while the gold membership is added to the cart, then clears loading and opens the
 * cart.
 */
package productpage

import kotlinx.coroutines.flow.update

internal suspend fun ProductPageViewModel.addGoldSubscriptionAndOpenCart() {
    state.update {
            it.copy(isLoading = true)
    }
    addGoldMembershipToCartUseCase()
    state.update {
            it.copy(isLoading = false)
    }
    moduleNavigator.jalreNoNavigator.openCart()
}
