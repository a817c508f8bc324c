/*
 * Carries the chosen parcelshop; delivery is reapplied only if it changed.
 */
package app.checkout3

import com.valvotra.modivoapp.feature.checkout.common.ChooseParcelshopPointNavResult

data class OnAnotherDeliveryPointSelected(val result: ChooseParcelshopPointNavResult) : CheckoutEvent()
