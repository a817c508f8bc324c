/*
 * Carries the cart for which the parcelshop map is opened with current delivery methods.
 */
package app.checkout3

import deliveryoptions.Cart2

data class OnSelectAnotherDeliveryPoint(val cart: Cart2) : CheckoutEvent()
