/*
 * Sets the shipping method, store and delivery address on the current cart in a single API call,
 * then returns the cart fetched again. The public method resolves the login flag and the private
 * method resolves the cart id before the two calls are chained.
 */
package pl.valvotra.domain.usecase.checkout

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.withCartIdSingle
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class SetCartShippingMethodAndAddressUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository
) {
    fun setCartShippingMethodAndAddress(
        methodId: String,
        storeId: String,
        shippingAddress: CartAddress,
    ): Single<CartData> {
        return localRepository.isUserLoggedIn().flatMap {
            // The argument order changes here, with the address moving to the front. Because
            // methodId and storeId are both String, swapping them would still compile.
            executeSetShippingMethodAndAddress(shippingAddress, methodId, storeId, it)
        }
    }

    private fun executeSetShippingMethodAndAddress(
        shippingAddress: CartAddress,
        methodId: String,
        storeId: String,
        isLoggedIn: Boolean
    ): Single<CartData> {
        // The cart is read only after setDeliveryAddress completes; if the update fails, its error
        // is emitted instead of a cart.
        return localRepository.getCartId().withCartIdSingle(EmptyLocalCartIdException()) { cartId ->

            apiRepository.setDeliveryAddress(isLoggedIn, cartId, shippingAddress, methodId, storeId)
                .andThen(apiRepository.getCart(isLoggedIn, cartId))
        }
    }
}
