/*
 * Checkout event carrying the navigation result of choosing a delivery method.
 */
package app.checkout3

import com.valvotra.modivoapp.feature.checkout.common.ChooseDeliveryMethodNavResult

data class ChooseDeliveryMethod(val result: ChooseDeliveryMethodNavResult) : CheckoutEvent()
