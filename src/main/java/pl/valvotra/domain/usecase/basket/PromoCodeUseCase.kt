/*
 * Applies a coupon to the stored cart for the current login state and then reloads data. It
 * returns either the full basket model or just the cart. Both methods depend on a stored cart id,
 * and EmptyLocalCartIdException is supplied for the case where none is stored.
 */
package pl.valvotra.domain.usecase.basket

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.onCartIdOrThrow
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.CartModel
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class PromoCodeUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val getBasketDataUseCase: GetBasketDataUseCase,
) {

    /**
     * After the coupon, GetBasketDataUseCase reloads the login state, cart, wishlist, new items
     * and possibly the club profile. The coupon's effect therefore appears in a complete
     * CartModel.
     */
    fun applyPromoCode(code: String): Single<CartModel> =
        localRepository.isUserLoggedIn()
            .flatMap { authorised ->
                localRepository.getCartId().onCartIdOrThrow(
                    EmptyLocalCartIdException()
                ) { cartId ->
                    apiRepository.applyCoupon(authorised, cartId, code)
                        .andThen(getBasketDataUseCase.execute())
                }
            }

    /**
     * This variant reloads only the cart, using the same id and login flag. Unlike
     * GetCartDataUseCase, it does not save the returned cart id.
     */
    fun applyPromoCodeAndLoadCart(code: String): Single<CartData> =
        localRepository.isUserLoggedIn()
            .flatMap { authorised ->
                localRepository.getCartId().onCartIdOrThrow(
                    EmptyLocalCartIdException()
                ) { cartId ->
                    apiRepository.applyCoupon(authorised, cartId, code)
                        .andThen(apiRepository.getCart(authorised, cartId))
                }
            }
}
