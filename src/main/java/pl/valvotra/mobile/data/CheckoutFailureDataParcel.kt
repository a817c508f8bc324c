/*
 * Makes checkout failure details Parcelable so Android components can pass them along.
 * writeToParcel writes the nested order details first, then three strings, and Creator reads them
 * back in that same order.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.mobile.ui.buy.payment_status.PlaceWhereActionStarted

data class CheckoutFailureDataParcel(
    val orderDetailsParcel: OrderDetailsParcel,
    val shippingMethodCode: String,
    val orderHash: String,
    val placeWhereActionStarted: PlaceWhereActionStarted,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutFailureDataParcel> = Creator()
    }

    class Creator : Parcelable.Creator<CheckoutFailureDataParcel> {
        override fun createFromParcel(parcel: Parcel): CheckoutFailureDataParcel {
            // The read order must match writeToParcel exactly, or later fields get the wrong
            // values. Each !! throws NullPointerException if a stored string was null.
            return CheckoutFailureDataParcel(
                orderDetailsParcel = OrderDetailsParcel.CREATOR.createFromParcel(parcel),
                shippingMethodCode = parcel.readString()!!,
                orderHash = parcel.readString()!!,
                placeWhereActionStarted = PlaceWhereActionStarted.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<CheckoutFailureDataParcel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        orderDetailsParcel.writeToParcel(parcel, flags)
        parcel.writeString(shippingMethodCode)
        parcel.writeString(orderHash)
        parcel.writeString(placeWhereActionStarted.name)
    }
}
