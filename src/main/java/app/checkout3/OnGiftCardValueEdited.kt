/*
 * Carries the edited gift card value result, merged into the current checkout response.
 */
package app.checkout3

import com.valvotra.modivoapp.feature.checkout.common.EditGiftCardValueNavResult

data class OnGiftCardValueEdited(val result: EditGiftCardValueNavResult) : CheckoutEvent()
