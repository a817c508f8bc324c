/*
 * Saves a guest's email and billing address on the current cart and returns the refreshed cart.
 * The public method resolves the login flag, and the private method resolves the cart id. It then
 * chains the API calls in a fixed order, each one starting only after the one before it completes.
 */
package pl.valvotra.domain.usecase.checkout

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.withCartIdSingle
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.utils.CartUtil

class SetCartMyDetailsGuestUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository
) {
    fun setCartMyDetailsGuest(email: String, billingAddress: CartAddress): Single<CartData> {
        return localRepository.isUserLoggedIn().flatMap {
            executeSetGuestCartDetails(email, billingAddress, it)
        }
    }

    private fun executeSetGuestCartDetails(
        email: String,
        billingAddress: CartAddress,
        isLoggedIn: Boolean
    ): Single<CartData> {
        // andThen subscribes to each step in turn and stops at the first error, so a failed email
        // update means no address is sent and no cart is returned. The caller receives only the
        // result of the final getCart.
        return localRepository.getCartId().withCartIdSingle(EmptyLocalCartIdException()) { cartId ->
            apiRepository.setCartEmail(cartId, email)
                .andThen(apiRepository.setInvoiceAddress(isLoggedIn, cartId, billingAddress))
                .andThen(CartUtil.getCartForPayPo(apiRepository, cartId, isLoggedIn))
                .andThen(apiRepository.getCart(isLoggedIn, cartId))
        }
    }
}
