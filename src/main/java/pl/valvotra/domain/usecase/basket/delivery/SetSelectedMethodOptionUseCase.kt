/*
 * Sets the delivery option the user picked on the server for the locally stored cart, then fetches
 * and emits that cart. The login flag and the cart id are read from LocalRepository and passed to
 * both server calls.
 */
package pl.valvotra.domain.usecase.basket.delivery

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.flatMapNotEmpty
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

/// класс устанавливает выбранный вариант доставки на сервере
/// после чего возвращает корзину
class SetSelectedMethodOptionUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository
) {

    fun execute(optionName: String): Single<CartData> {
        // getCart runs only after setCartOption completes, so a failed option update ends the
        // Single with that error and no cart is read.
        return localRepository.isUserLoggedIn()
            .flatMap { isLoggedIn ->
                localRepository.getCartId()
                    .flatMapNotEmpty(EmptyLocalCartIdException()) { cartUid ->
                        apiRepository.setCartOption(isLoggedIn, cartUid, optionName)
                            .andThen(apiRepository.getCart(isLoggedIn, cartUid))
                    }
            }
    }
}
