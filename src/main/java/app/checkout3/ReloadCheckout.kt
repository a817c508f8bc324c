/*
 * A checkout event that carries the summary navigation result used to reload the checkout.
 */
package app.checkout3

import com.valvotra.modivoapp.feature.checkout.checkout.CheckoutScreenNavResult

data class ReloadCheckout(val args: CheckoutScreenNavResult.CheckoutSummaryNavResult) : CheckoutEvent()
