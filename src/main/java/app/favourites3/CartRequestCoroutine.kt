/*
 * Forwards the add-to-cart request to the view model's use case and returns its response.
 */
package app.favourites3

import cart.AddItemToCartData

suspend fun cartRequest(
    viewModel: FavouritesViewModel,
    request: AddItemToCartData,
) = viewModel.addToCartUseCase.addItemToCart(request)
