/*
 * Checkout action asking to turn a given gift card on or off.
 */
package app.checkout.payment2

import app.ui.GiftCard

data class EnableGiftCardChanged(val card: GiftCard, val enabled: Boolean) : CheckoutAction()
