/*
 * Updates one cart line's quantity through the API and returns the whole basket as reloaded by
 * GetBasketDataUseCase. The cart id is read before the login flag, and both are passed to the
 * update call.
 */
package pl.valvotra.domain.usecase.basket

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.flatMapOrError
import pl.valvotra.domain.model.CartModel
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class ChangeQuantityUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val getBasketDataUseCase: GetBasketDataUseCase
) {
    fun changeQuantity(cartItemId: String, quantity: Int): Single<CartModel> =
        localRepository.getCartId().flatMapOrError(EmptyLocalCartIdException()) { cartId ->
            localRepository.isUserLoggedIn().flatMap { isLoggedIn ->
                apiRepository.updateItemQuantity(isLoggedIn, cartId, cartItemId, quantity)
                    .andThen(getBasketDataUseCase.execute())
            }
        }
}
