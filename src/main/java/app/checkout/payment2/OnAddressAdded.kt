/*
 * Checkout action for an added address, carrying a checkout response.
 */
package app.checkout.payment2

import deliveryoptions.CheckoutResponse

data class OnAddressAdded(val checkoutResponse: CheckoutResponse) : CheckoutAction()
