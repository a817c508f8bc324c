/*
 * Checkout action carrying the navigation result of choosing a payment method.
 */
package app.checkout.payment2

import com.valvotra.modivoapp.feature.checkout.common.ChoosePaymentMethodNavResult

data class ChoosePaymentMethod(val result: ChoosePaymentMethodNavResult) : CheckoutAction()
