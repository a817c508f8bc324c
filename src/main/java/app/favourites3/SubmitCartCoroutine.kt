/*
 * Adds the gold membership to the cart while the UI is blocked, then opens the cart; a throw from
 * execute skips both the unblock and the navigation.
 */
package app.favourites3

import kotlinx.coroutines.flow.update

suspend fun submitCart(viewModel: FavouritesViewModel) {
    viewModel.state.update { it.copy(isUiBlocked = true) }
    viewModel.addGoldMembershipToCartUseCase.execute()
    viewModel.state.update { it.copy(isUiBlocked = false) }
    viewModel.moduleNavigator.router.openCart()
}
