/*
 * Picks the shipping method label for an order. Both public methods pass code and description to
 * resolveDisplayName, which shows pickupStoreTitle for store pickup and the description for any
 * other method.
 */
package pl.valvotra.data.utils

import pl.valvotra.data.orders.CustomerOrderExtQuery

internal class ShippingNameFormatter(
    private val pickupStoreTitle: String
) {
    fun displayNameOf(shippingMethod: CustomerOrderExtQuery.Selected_shipping_method1?) =
        resolveDisplayName(
            code = shippingMethod?.code,
            displayValue = shippingMethod?.description
        )

    fun displayNameOfData(
        data: CustomerOrderExtQuery.Selected_shipping_method?
    ): String = resolveDisplayName(
        code = data?.code,
        displayValue = data?.description
    )

    /**
     * "storePickup" is matched ignoring case, and a null code never matches; a null description
     * yields "".
     */
    private fun resolveDisplayName(
        code: String?,
        displayValue: String?
    ) = when {
        "storePickup".equals(code ?: "", ignoreCase = true) -> pickupStoreTitle
        else -> displayValue ?: ""
    }

    companion object
}
