/*
 * Checkout action carrying the BLIK code text as a plain string.
 */
package app.checkout.payment2

data class OnBlikCodeChanged(val code: String) : CheckoutAction()
