/*
 * Describes one shipping method with its carrier, user input type, optional options and optional
 * price, and tells whether its input type is a delivery point.
 */
package pl.valvotra.domain.model.checkout

data class ShippingMethod(
    val id: String,
    val carrierName: String,
    val image: String,
    val carrierCode: String,
    val methodCode: String?,
    val inputType: ShippingUserInputType,
    val description: String,
    val options: List<ShippingOption>?,
    val price: Double?,
    val currency: String
) {

    /**
     * True for six of the nine input types; ADDRESS, PICKUP_STORE and OTHER give false, so store
     * pickup does not count as a delivery point.
     */
    fun isDeliveryPoint(): Boolean {
        return inputType == ShippingUserInputType.INPOST_PARCEL_LOCKER ||
                inputType == ShippingUserInputType.DPD_DELIVERY_POINT ||
                inputType == ShippingUserInputType.SPEEDY_DELIVERY_POINT ||
                inputType == ShippingUserInputType.ZASILKOVNA_DELIVERY_POINT ||
                inputType == ShippingUserInputType.EASYBOX_DELIVERY_POINT ||
                inputType == ShippingUserInputType.FOXPOST_DELIVERY_POINT
    }
}
