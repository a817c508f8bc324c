/*
 * Selects a payment method on the current cart and returns the cart data. After the login flag and
 * cart id are resolved, it sends the payment code and runs CartUtil.getCartForPayPo. It then hands
 * the final read to GetCartDataUseCase rather than calling getCart directly.
 */
package pl.valvotra.domain.usecase.checkout

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.withCartIdSingle
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.basket.GetCartDataUseCase
import pl.valvotra.domain.utils.CartUtil

class SetPaymentMethodUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val getCartDataUseCase: GetCartDataUseCase
) {
    fun setPaymentMethod(paymentCode: String): Single<CartData> {
        return localRepository.isUserLoggedIn().flatMap {
            executeSetPaymentMethod(paymentCode, it)
        }
    }

    private fun executeSetPaymentMethod(
        paymentCode: String,
        isLoggedIn: Boolean
    ): Single<CartData> {
        // getCartDataUseCase.execute() is invoked when this lambda runs, but its Single is
        // subscribed only after both earlier steps complete, so the cart is read after the payment
        // change.
        return localRepository.getCartId()
            .withCartIdSingle(EmptyLocalCartIdException()) { cartId ->
                apiRepository.selectPaymentMethod(isLoggedIn, cartId, paymentCode)
                    .andThen(CartUtil.getCartForPayPo(apiRepository, cartId, isLoggedIn))
                    .andThen(getCartDataUseCase.execute())
            }
    }
}
