/*
 * Carries the add gift card result, merged into the checkout, followed by a snackbar.
 */
package app.checkout3

import com.valvotra.modivoapp.feature.checkout.common.AddGiftCardNavResult

data class OnGiftCardAdded(val result: AddGiftCardNavResult) : CheckoutEvent()
