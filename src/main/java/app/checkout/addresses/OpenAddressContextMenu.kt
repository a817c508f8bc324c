/*
 * Intent to show the context menu for the given address item.
 */
package app.checkout.addresses

import app.checkoutaddress.AddressItemViewEntity

data class OpenAddressContextMenu(
    val address: AddressItemViewEntity,
) : CheckoutAddressIntent()
