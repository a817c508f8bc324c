/*
 * Chooses a pickup point for the current cart. When the resulting cart offers only in-store cash
 * on delivery, it selects that payment as well. The public method resolves the login flag; the
 * private method resolves the cart id, selects the delivery point, fetches the cart and passes it
 * to applyCashOnDeliveryInStore. The whole flow is a Completable, so callers get no cart back.
 */
package pl.valvotra.domain.usecase.checkout

import io.reactivex.Completable
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.withCartIdCompletable
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class SetPickupStoreUseCase(
    private val localRepository: LocalRepository,
    private val apiRepository: ApiRepository
) {
    fun setPickupStore(point: String, storeId: String, methodId: String): Completable {
        // The parameter order shifts between calls: setPickupStore takes point before storeId, the
        // private method takes storeId first, and selectDeliveryPoint receives storeId and then
        // point.
        return localRepository.isUserLoggedIn()
            .flatMapCompletable { executeSetPickupStore(storeId, point, methodId, it) }
    }

    private fun executeSetPickupStore(
        storeId: String,
        point: String,
        methodId: String,
        isLoggedIn: Boolean
    ): Completable {

        // The cart is read only after selectDeliveryPoint completes, and its paymentMethods list
        // decides the follow-up step.
        return localRepository.getCartId()
            .withCartIdCompletable(EmptyLocalCartIdException()) { cartId ->
                apiRepository.selectDeliveryPoint(isLoggedIn, cartId, storeId, point, methodId)
                    .andThen(
                        apiRepository.getCart(isLoggedIn, cartId)
                            .flatMapCompletable { cartData ->
                                applyCashOnDeliveryInStore(isLoggedIn, cartId, cartData)
                            }
                    )
            }
    }

    // When cash on delivery in store is the only payment option, select it automatically
    private fun applyCashOnDeliveryInStore(
        isLoggedIn: Boolean,
        cartId: String,
        cartData: CartData
    ) = if (
        cartData.paymentMethods.size == 1
        && cartData.paymentMethods.firstOrNull()?.type == PaymentMethodType.CASH_ON_DELIVERY_IN_STORE
    ) {
        // Example: a single entry of type CASH_ON_DELIVERY_IN_STORE leads to this call with that
        // entry's code. Two entries, or one entry of another type, fall to the else branch.
        apiRepository.selectPaymentMethod(isLoggedIn, cartId, cartData.paymentMethods.first().code)
    } else {
        // Completes without any further request, leaving the payment selection untouched.
        Completable.complete()
    }

}
