/*
 * Fetches a cart and clears it only when its billing address has a company and its selected
 * payment method type is PAYPO; otherwise the returned Completable just completes.
 */
package pl.valvotra.domain.utils

import io.reactivex.Completable
import io.reactivex.CompletableSource
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.domain.repository.api.CartApiRepository

object CartUtil {
    fun getCartForPayPo(cartApiRepository: CartApiRepository, cartId: String, isLoggedIn: Boolean): Completable {
        return cartApiRepository.getCart(isLoggedIn, cartId)
            .flatMapCompletable {
                completeForPayPo(
                    cartApiRepository = cartApiRepository,
                    isLoggedIn = isLoggedIn,
                    cartData = it
                )
            }
    }

    private fun completeForPayPo(cartApiRepository: CartApiRepository, isLoggedIn: Boolean, cartData: CartData): CompletableSource =
        if (cartData.billingAddress?.company != null && cartData.selectedPaymentMethod?.type == PaymentMethodType.PAYPO) {
            cartApiRepository.clearCart(isLoggedIn, cartData.cartId)
        } else {
            Completable.complete()
        }
}
