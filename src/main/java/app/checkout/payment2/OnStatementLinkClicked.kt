/*
 * Defines a checkout action that carries one URL string.
 */
package app.checkout.payment2

data class OnStatementLinkClicked(val url: String) : CheckoutAction()
