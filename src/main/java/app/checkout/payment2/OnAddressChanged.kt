/*
 * Checkout action for a changed address, carrying a checkout response.
 */
package app.checkout.payment2

import deliveryoptions.CheckoutResponse

data class OnAddressChanged(val checkoutResponse: CheckoutResponse) : CheckoutAction()
