/*
 * A chosen shipping method with its address split into separate fields, the kind of user input it
 * needs and its checkable options. price may be null.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.domain.model.checkout.ShippingUserInputType

data class ShippingItemSelectedSingleMethod(
    val name: String,
    val description: String,
    val imageUrl: String,
    val addressName: String,
    val addressStreet: String,
    val addressHouseNumber: String,
    val addressLocalNumber: String,
    val addressPostCode: String,
    val addressCity: String,
    val userInputType: ShippingUserInputType,
    val options: List<ShippingItemOptionWithCheck>,
    val price: Double?,
    val currency: String
): ShippingItem
