/*
 * Defines a checkout action that carries the cart to choose deliveries for.
 */
package app.checkout.payment2

import deliveryoptions.Cart2

data class OpenDeliveryMethods(val cart: Cart2) : CheckoutAction()
