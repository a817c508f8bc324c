/*
 * Screen state: the address type, its address rows, and an optional open context menu.
 */
package app.checkoutaddress

import addresstypes.AddressType

internal data class CheckoutAddressesListScreenState(
    val addressType: AddressType,
    val addresses: List<AddressItemViewEntity>,
    val dialogState: AddressContextMenuDialogState? = null,
)
