/*
 * Turns an order's shipping data into one display line. The shipping method code picks which
 * pickup point object to format. formatShippingPoint then dispatches on that object's runtime type
 * to a point, parcel shop, InPost or store layout, and the private join extension glues the parts
 * while dropping empty ones. If the code is unknown, or the chosen point is null or formats to
 * null, the CartAddress is formatted instead, so both public methods return a String. The only
 * state is the InPost name format given to the constructor.
 */
package pl.valvotra.data.utils

import pl.valvotra.data.orders.CustomerOrderExtQuery
import pl.valvotra.domain.model.CartAddress

/**
 * Responsible for formatting shipping addresses.
 */
internal class ShippingAddressFormatter(
    private val deliveryNameFormatInpost: String
) {

    /**
     * Method formats [CustomerOrderExtQuery.CustomerOrderExt] data string.
     * @param data [CustomerOrderExtQuery.CustomerOrderExt] that will be used for creating display data string.
     * @param transportAddress if no [CustomerOrderExtQuery.CustomerOrderExt] formatting can be applied [CartAddress] will be used.
     */
    fun formatForOrder(
        data: CustomerOrderExtQuery.CustomerOrderExt,
        transportAddress: CartAddress
    ) = when (data.shippingAddress?.selectedShippingMethod?.code) {
        "easybox" -> formatShippingPoint(data.shippingPoint)
        "storePickup" -> formatShippingPoint(data.storePickupPlace)
        "speedyparcelshop" -> formatShippingPoint(data.speedyParcelShopPoint)
        "inpost" -> {
            // For InPost the dedicated InPost point wins and the generic shipping point is the
            // fallback; if both are null the result falls through to the cart address. Codes are
            // compared case-sensitively here.
            val inpostPoint = data.inpostPoint
            val shippingPoint = data.shippingPoint
            when {
                inpostPoint != null -> formatShippingPoint(inpostPoint)
                shippingPoint != null -> formatShippingPoint(shippingPoint)
                else -> null
            }
        }
        "foxpost" -> formatShippingPoint(data.shippingPoint)
        "dpdparcelshop" -> formatShippingPoint(data.dpdParcelShopPoint)
        else -> null
    } ?: formatCartAddress(transportAddress)

    /**
     * Method formats [CustomerOrderExtQuery.Selected_shipping_method1] string.
     * @param shippingMethod [CustomerOrderExtQuery.Selected_shipping_method1] that will be used for creating display data string.
     * @param transportAddress if no [CustomerOrderExtQuery.Selected_shipping_method1] formatting can be applied [CartAddress] will be used.
     */
    fun formatForShippingMethod(
        shippingMethod: CustomerOrderExtQuery.Selected_shipping_method1?,
        transportAddress: CartAddress
    ) = when (shippingMethod?.code) {
        "easybox" -> formatShippingPoint(shippingMethod?.additionalData?.shippingPoint)
        "storePickup" -> formatShippingPoint(shippingMethod?.additionalData?.storePickupPlace)
        "speedyparcelshop" -> formatShippingPoint(shippingMethod?.additionalData?.speedyParcelShopPoint)
        "inpost" -> {
            // Uses the same precedence as formatForOrder, but reads from the selected method's
            // additionalData, which may itself be null.
            val inpostPoint = shippingMethod?.additionalData?.inpostPoint
            val shippingPoint = shippingMethod?.additionalData?.shippingPoint
            when {
                inpostPoint != null -> formatShippingPoint(inpostPoint)
                shippingPoint != null -> formatShippingPoint(shippingPoint)
                else -> null
            }
        }
        "foxpost" -> formatShippingPoint(shippingMethod?.additionalData?.shippingPoint)
        "dpdparcelshop" -> formatShippingPoint(shippingMethod?.additionalData?.dpdParcelShopPoint)
        else -> null
    } ?: formatCartAddress(transportAddress)

    /**
     * Method formats data of type [CartAddress].
     */
    private fun formatCartAddress(address: CartAddress) = formatAddress(
        street = address.street,
        buildingNumber = address.houseNumber,
        flatNumber = address.localNumber,
        postCode = address.postCode,
        city = address.city
    )

    /**
     * Method formats data of type [Any].
     */
    private fun formatShippingPoint(item: Any?) = when (item) {
        is CustomerOrderExtQuery.Inpost_point -> formatInPostPoint(
            deliveryNameFormatInpost,
            item.name,
            item.street,
            item.buildingNumber,
            item.flatNumber,
            item.postcode,
            item.city
        )
        is CustomerOrderExtQuery.Inpost_point1 -> formatInPostPoint(
            deliveryNameFormatInpost,
            item.name,
            item.street,
            item.buildingNumber,
            item.flatNumber,
            item.postcode,
            item.city
        )
        is CustomerOrderExtQuery.Shipping_point -> formatPoint(
            pointId = item.shippingPointId,
            street = item.street,
            postCode = item.postCode,
            city = item.city
        )
        is CustomerOrderExtQuery.Shipping_point1 -> formatPoint(
            pointId = item.shippingPointId,
            street = item.street,
            postCode = item.postCode,
            city = item.city
        )
        is CustomerOrderExtQuery.Dpd_parcel_shop_point -> formatPoint(
            pointId = item.parcelshopId,
            street = item.street,
            postCode = item.pcode,
            city = item.city
        )
        is CustomerOrderExtQuery.Dpd_parcel_shop_point1 -> formatPoint(
            pointId = item.parcelshopId,
            street = item.street,
            postCode = item.pcode,
            city = item.city
        )
        is CustomerOrderExtQuery.Speedy_parcel_shop_point -> formatParcelShop(
            pointId = item.parcelshopId,
            pointName = item.name,
            street = item.streetName,
            streetNumber = item.streetNumber,
            postCode = item.postcode,
            city = item.cityName
        )
        is CustomerOrderExtQuery.Speedy_parcel_shop_point1 -> formatParcelShop(
            pointId = item.parcelshopId,
            pointName = item.name,
            street = item.streetName,
            streetNumber = item.streetNumber,
            postCode = item.postcode,
            city = item.cityName
        )
        is CustomerOrderExtQuery.Store_pickup_place -> item.localizedInfos?.firstOrNull()?.name
        is CustomerOrderExtQuery.Store_pickup_place1 -> item.localizedInfos?.firstOrNull()?.name
        else -> null
    }

    /**
     * Joins this and [item] with [separator], both trimmed.
     * A null or empty part is skipped together with the separator.
     */
    private fun String?.join(separator: String, item: String?): String =
        if (this.isNullOrEmpty()) {
            // With an empty or null receiver the result is just the trimmed item, or "" when item
            // is null too; for example null.join(", ", " 12 ") gives "12".
            item?.trim() ?: ""
        } else if (item.isNullOrEmpty()) {
            this.trim()
        } else {
            // Only the empty check skips a part, so a blank part still brings its separator: "
            // ".join(", ", "b") gives ", b".
            this.trim() + separator + item.trim()
        }

    /**
     * Formats street, building and flat numbers, post code and city into a single address line.
     */
    private fun formatAddress(
        street: String?,
        buildingNumber: String?,
        flatNumber: String?,
        postCode: String?,
        city: String?
    ) = street.join(" ", buildingNumber.join("/", flatNumber))
        .join(", ", postCode.join(" ", city))

    /**
     * Method formats given data to the correct and readable [String].
     */
    private fun formatInPostPoint(
        format: String,
        name: String?,
        street: String?,
        streetNumber: String?,
        localNumber: String?,
        postCode: String?,
        cityName: String?
    ): String {
        // The formatted name is never null, so the address from formatAddress is appended after ",
        // " unless that address is empty.
        val pointName = String.format(format, name)
        // For example, street "Main", number "12", local "3", post code "00-950" and city "Town"
        // give "Main 12/3, 00-950 Town" after the formatted name.
        return pointName.join(
            ", ",
            formatAddress(street, streetNumber, localNumber, postCode, cityName)
        )
    }

    /**
     * Method formats given data to the correct and readable [String].
     */
    private fun formatPoint(pointId: String?, street: String?, postCode: String?, city: String?): String {
        // Four layouts depend on which of street and point id are present. Street "Main 1", id
        // "P7", post code "00-950" and city "Town" give "Main 1 (P7), 00-950 Town". Without a
        // street the same data gives "(P7), 00-950 Town". Unlike join, a null post code or city
        // becomes "" rather than being skipped, and trim only cleans the two ends.
        return when {
            street.isNullOrEmpty() && pointId.isNullOrEmpty() -> ((postCode ?: "") + " " + (city ?: "")).trim()
            street.isNullOrEmpty() -> ("(" + (pointId ?: "") + "), " + (postCode ?: "") + " " + (city ?: "")).trim()
            pointId.isNullOrEmpty() -> ("" + (street) + ", " + (postCode ?: "") + " " + (city ?: "")).trim()
            else -> ("" + (street) + " (" + (pointId) + "), " + (postCode ?: "") + " " + (city ?: "")).trim()
        }
    }

    /**
     * Builds street and number, then the bracketed id, a comma, post code and city, and last the
     * name in parentheses. Street "Main", number "4", id "S1", post code "1000", city "Town" and
     * name "Shop" give "Main 4 [S1], 1000 Town (Shop)". An empty or null id or name becomes "",
     * which join drops together with its separator.
     */
    private fun formatParcelShop(pointId: String?, pointName: String?, street: String?, streetNumber: String?, postCode: String?, city: String?): String {
        val address = street.join(" ", streetNumber)
        val location = postCode.join(" ", city)

        return address
            .join(" ", pointId?.takeIf { it.isNotEmpty() }?.let { "[$it]" } ?: "")
            .join(", ", location)
            .join(" ", pointName?.takeIf { it.isNotEmpty() }?.let { "($it)" } ?: "")
            .trim()
    }

    companion object
}
