/*
 * Removes one item from the stored cart and returns the refreshed basket. The local cart id is
 * read first, then the login state, and both go to the API removal. Only after that removal
 * completes is the basket loaded again through GetBasketDataUseCase.
 */
package pl.valvotra.domain.usecase.basket

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.flatMapSingleOrError
import pl.valvotra.domain.model.CartModel
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class RemoveCartItemUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val getBasketDataUseCase: GetBasketDataUseCase
) {
    fun removeCartItem(cartItemId: String): Single<CartModel> {
        // EmptyLocalCartIdException is the error handed to flatMapSingleOrError for the case where
        // getCartId yields no cart id.
        return localRepository.getCartId()
                .flatMapSingleOrError(EmptyLocalCartIdException()) { cartId ->
                    localRepository.isUserLoggedIn().flatMap { isLoggedIn ->
                        removeItemForSession(cartId, cartItemId, isLoggedIn)
                    }
                }
    }

    private fun removeItemForSession(cartId: String, cartItemId: String, isLoggedIn: Boolean): Single<CartModel> {
        // andThen subscribes to the basket fetch only after removeItem completes, so the returned
        // model follows the removal, and a removal error skips the fetch.
        return apiRepository.removeItem(isLoggedIn, cartId, cartItemId)
                .andThen(getBasketDataUseCase.execute())
    }
}
