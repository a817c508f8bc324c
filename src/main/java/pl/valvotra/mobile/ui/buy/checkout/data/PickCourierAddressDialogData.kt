/*
 * Inputs for a courier address picker: store, carrier title and image, method id and candidate
 * addresses.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.domain.model.AddressModel

data class PickCourierAddressDialogData(
    val storeId: String,
    val carrierTitle: String,
    val carrierImageUrl: String,
    val methodId: String,
    val addresses: List<AddressModel>,
)
