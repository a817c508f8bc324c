/*
 * Removes the cart's promo code through the API and returns the updated cart in one of two forms.
 * Both methods read the login flag and then the cart id, and they run the delete before any
 * reload.
 */
package pl.valvotra.domain.usecase.basket

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.flatMapOrError
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.CartModel
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class DeletePromoCodeUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val getBasketDataUseCase: GetBasketDataUseCase
) {
    /**
     * Returns the full basket model, rebuilt by GetBasketDataUseCase after the code is removed.
     */
    fun deletePromoCode(): Single<CartModel> = localRepository.isUserLoggedIn().flatMap { isLoggedIn ->
        localRepository.getCartId().flatMapOrError(EmptyLocalCartIdException()) { cartId ->
            apiRepository.deletePromoCode(isLoggedIn, cartId).andThen(getBasketDataUseCase.execute())
        }
    }

    /**
     * Fetches only the raw cart data straight from the API and does not go through
     * GetBasketDataUseCase.
     */
    fun deletePromoCodeCheckout(): Single<CartData> = localRepository.isUserLoggedIn().flatMap { isLoggedIn ->
        localRepository.getCartId().flatMapOrError(EmptyLocalCartIdException()) { cartId ->
            apiRepository.deletePromoCode(isLoggedIn, cartId).andThen(apiRepository.getCart(isLoggedIn, cartId))
        }
    }
}
