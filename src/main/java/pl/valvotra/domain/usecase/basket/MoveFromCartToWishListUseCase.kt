/*
 * Moves a cart item to the wishlist and returns the refreshed basket model from the removal step.
 */
package pl.valvotra.domain.usecase.basket

import io.reactivex.Single
import pl.valvotra.domain.model.CartModel
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.usecase.wishlist.AddProductToWishListUseCase

/**
 * andThen makes removal wait for a completed wishlist add, so a failed add leaves the item in the
 * cart.
 */
class MoveFromCartToWishListUseCase(
    private val addProductToWishListUseCase: AddProductToWishListUseCase,
    private val removeCartItemUseCase: RemoveCartItemUseCase,
) {

    /** [addProductToWishListUseCase] first and then [removeCartItemUseCase] */
    fun moveToWishList(productSku: ProductSku, cartItemId: String): Single<CartModel> =
        addProductToWishListUseCase.addProduct(productSku)
            .andThen(removeCartItemUseCase.removeCartItem(cartItemId))
}
