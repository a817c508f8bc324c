/*
 * Intent raised when the user picks an address item from the list.
 */
package app.checkout.addresses

import app.checkoutaddress.AddressItemViewEntity

data class OnAddressClicked(
    val address: AddressItemViewEntity,
) : CheckoutAddressIntent()
