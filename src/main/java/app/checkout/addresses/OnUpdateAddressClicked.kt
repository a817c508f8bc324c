/*
 * Intent to open the edit screen for the given address item.
 */
package app.checkout.addresses

import app.checkoutaddress.AddressItemViewEntity

data class OnUpdateAddressClicked(
    val address: AddressItemViewEntity,
) : CheckoutAddressIntent()
