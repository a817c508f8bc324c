/*
 * Wraps an order hash together with its order details so the pair can travel through Android's
 * Parcelable mechanism. Two factories build it, one from PlacedOrderDetails and one from
 * OrderDetailsData. writeToParcel and CREATOR must keep the same field order to stay compatible.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.mobile.data.OrderDetailsParcel
import pl.valvotra.mobile.ui.profile.orderdetails.OrderDetailsData

data class PlacedOrderDetailsParcel(
    val orderHash: String,
    val orderDetailsParcel: OrderDetailsParcel
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes orderHash first, then lets the nested OrderDetailsParcel append its own fields.
     * createFromParcel reads in exactly this order, so changing the order on either side breaks
     * reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderHash)
        orderDetailsParcel.writeToParcel(out, flags)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlacedOrderDetailsParcel> {
            override fun createFromParcel(parcel: Parcel) =
                PlacedOrderDetailsParcel(
                    parcel.readString()!!,
                    OrderDetailsParcel.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<PlacedOrderDetailsParcel?> =
                arrayOfNulls(size)
        }

        fun fromPlacedOrderDetails(placedOrderDetails: PlacedOrderDetails):
                PlacedOrderDetailsParcel =
            PlacedOrderDetailsParcel(
                orderHash = placedOrderDetails.orderHash,
                orderDetailsParcel =
                OrderDetailsParcel.fromOrderDetails(placedOrderDetails.orderDetails)
            )

        fun fromOrderDetailsData(orderDetailsData: OrderDetailsData): PlacedOrderDetailsParcel =
            PlacedOrderDetailsParcel(
                orderHash = orderDetailsData.orderHash ?: "",
                orderDetailsParcel =
                OrderDetailsParcel.fromOrderDetails(orderDetailsData.toOrderDetails())
            )

    }

}
