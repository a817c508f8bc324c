/*
 * Defines a checkout action that carries the gift card to edit.
 */
package app.checkout.payment2

import app.ui.GiftCard

data class OpenEditGiftCardForm(val card: GiftCard) : CheckoutAction()
