/*
 * Fetches the current cart from the API, using the stored cart id when there is one. It then
 * stores the id the response carries, so later calls and other use cases reuse the same cart.
 */
package pl.valvotra.domain.usecase.basket

import io.reactivex.Single
import pl.valvotra.domain.ext.onCartIdOrElse
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class GetCartDataUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
) {

    /**
     * With no stored id the API is asked with a null cartId, and whatever id comes back is saved.
     * The cart is emitted only after saveCartId completes, and a failed save fails the whole
     * Single.
     */
    fun execute(): Single<CartData> = localRepository
        .isUserLoggedIn()
        .flatMap { authorised ->
            localRepository.getCartId().onCartIdOrElse(
                whenExist = { cartId ->
                    apiRepository.getCart(
                        isLoggedIn = authorised,
                        cartId = cartId
                    )
                },
                whenEmpty = {
                    apiRepository.getCart(isLoggedIn = authorised, cartId = null)
                }
            )
        }
        .flatMap { cartData ->
            localRepository.saveCartId(cartData.cartId)
                .andThen(Single.just(cartData))
        }
}
