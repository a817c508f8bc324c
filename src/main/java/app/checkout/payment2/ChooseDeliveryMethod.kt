/*
 * Checkout action carrying the navigation result of choosing a delivery method.
 */
package app.checkout.payment2

import com.valvotra.modivoapp.feature.checkout.common.ChooseDeliveryMethodNavResult

data class ChooseDeliveryMethod(val result: ChooseDeliveryMethodNavResult) : CheckoutAction()
