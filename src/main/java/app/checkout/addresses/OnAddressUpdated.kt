/*
 * Intent carrying the new-address screen's result after an existing address was edited.
 */
package app.checkout.addresses

import com.valvotra.modivoapp.component.appnavigator.CheckoutNewAddressNavResult

data class OnAddressUpdated(
    val result: CheckoutNewAddressNavResult,
) : CheckoutAddressIntent()
