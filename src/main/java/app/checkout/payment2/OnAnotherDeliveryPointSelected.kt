/*
 * Checkout action carrying the navigation result of selecting another delivery point.
 */
package app.checkout.payment2

import com.valvotra.modivoapp.feature.checkout.common.ChooseParcelshopPointNavResult

data class OnAnotherDeliveryPointSelected(val result: ChooseParcelshopPointNavResult) : CheckoutAction()
