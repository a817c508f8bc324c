/*
 * Checkout event carrying the navigation result of choosing a payment method.
 */
package app.checkout3

import com.valvotra.modivoapp.feature.checkout.common.ChoosePaymentMethodNavResult

data class ChoosePaymentMethod(val result: ChoosePaymentMethodNavResult) : CheckoutEvent()
