/*
 * Stores a billing address on the current cart and returns the cart as fetched afterwards. It
 * reads the login flag and then the local cart id. It then runs the invoice address update, the
 * CartUtil.getCartForPayPo step and a cart fetch in sequence; unlike the guest variant, it sends
 * no email.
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

class SetCartMyDetailsUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository
) {
    fun setCartMyDetails(
        billingAddress: CartAddress
    ): Single<CartData> {
        return localRepository.isUserLoggedIn().flatMap {
            executeSetBillingAddress(billingAddress, it)
        }
    }

    private fun executeSetBillingAddress(
        billingAddress: CartAddress,
        isLoggedIn: Boolean
    ): Single<CartData> {
        // getCart is subscribed only after the address update and getCartForPayPo both complete.
        // An error in either step is emitted in place of the cart.
        return localRepository.getCartId().withCartIdSingle(EmptyLocalCartIdException()) { cartId ->
            apiRepository.setInvoiceAddress(isLoggedIn, cartId, billingAddress)
                .andThen(CartUtil.getCartForPayPo(apiRepository, cartId, isLoggedIn))
                .andThen(apiRepository.getCart(isLoggedIn, cartId))
        }
    }
}
