/*
 * A checkout event that carries the gift card whose edit form should be opened.
 */
package app.checkout3

import app.ui.GiftCard

data class OpenEditGiftCardForm(val card: GiftCard) : CheckoutEvent()
