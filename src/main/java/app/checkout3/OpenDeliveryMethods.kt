/*
 * Carries the cart handed with current delivery methods to the delivery picker.
 */
package app.checkout3

import deliveryoptions.Cart2

data class OpenDeliveryMethods(val cart: Cart2): CheckoutEvent()
