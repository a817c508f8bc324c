/*
 * Formats delivery text for checkout screens. A shipping item becomes one localized address line
 * built from string resources, or an empty string for store pickup, and a delivery point becomes
 * its street and number. Only formatShippingAddress is marked @JvmStatic, so Java callers reach
 * formatPointName through Companion.
 */
package pl.valvotra.mobile.utils

import android.content.Context
import pl.valvotra.domain.model.DeliveryPoint
import pl.valvotra.domain.model.checkout.ShippingUserInputType
import pl.valvotra.mobile.R
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemSelectedSingleMethod

class DeliveryUtils {
    companion object {
        @JvmStatic
        fun formatShippingAddress(
            context: Context,
            shippingItem: ShippingItemSelectedSingleMethod
        ): String {
            // Store pickup has no delivery address to show, so the result is empty, whatever the
            // address fields hold.
            return if (shippingItem.userInputType == ShippingUserInputType.PICKUP_STORE) {
                ""
            } else if (shippingItem.addressLocalNumber.isEmpty()) {
                // An empty local number picks the four-argument template, so no blank flat number
                // slot is left in the text. The argument order must match the placeholders in the
                // resource.
                String.format(
                    context.getString(R.string.checkout_delivery_address_info),
                    shippingItem.addressStreet,
                    shippingItem.addressHouseNumber,
                    shippingItem.addressPostCode,
                    shippingItem.addressCity
                )
            } else {
                // The template with a local number takes five arguments, with the local number
                // between the house number and the postcode.
                String.format(
                    context.getString(R.string.checkout_delivery_address_info_2),
                    shippingItem.addressStreet,
                    shippingItem.addressHouseNumber,
                    shippingItem.addressLocalNumber,
                    shippingItem.addressPostCode,
                    shippingItem.addressCity
                )
            }
        }

        fun formatPointName(deliveryPoint: DeliveryPoint): String {
            // Joins street and number with one space, e.g. street "Main" and number "5" give "Main
            // 5".
            return String.format("%s %s", deliveryPoint.street, deliveryPoint.number)
        }
    }
}
