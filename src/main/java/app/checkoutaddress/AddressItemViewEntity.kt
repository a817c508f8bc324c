/*
 * Pairs an address with whether it is currently selected in the list.
 */
package app.checkoutaddress

import addresses.Address

internal data class AddressItemViewEntity(
    val address: Address,
    val selected: Boolean,
)
