/*
 * Intent carrying the new-address screen's result after an address was added.
 */
package app.checkout.addresses

import com.valvotra.modivoapp.component.appnavigator.CheckoutNewAddressNavResult

data class OnAddressAdded(val result: CheckoutNewAddressNavResult) : CheckoutAddressIntent()
