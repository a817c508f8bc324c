/*
 * Makes checkout success details Parcelable for passing between Android components. writeToParcel
 * writes the nested order details, the shipping method code and two enum names in that order.
 * Creator reads them back in the same order, so changing one side alone breaks restoring.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.mobile.ui.buy.checkout.finish.success.CheckoutFinishSuccessFragment
import pl.valvotra.mobile.ui.buy.payment_status.PlaceWhereActionStarted

data class CheckoutSuccessDataParcel(
    val orderDetailsParcel: OrderDetailsParcel,
    val shippingMethodCode: String,
    val displayStatus: CheckoutFinishSuccessFragment.DisplayStatus,
    val placeWhereActionStarted: PlaceWhereActionStarted,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutSuccessDataParcel> = Creator()
    }

    class Creator : Parcelable.Creator<CheckoutSuccessDataParcel> {
        override fun createFromParcel(parcel: Parcel): CheckoutSuccessDataParcel {
            // The nested order details consume their own fields from the parcel before the strings
            // are read. Any !! on a null string throws NullPointerException.
            return CheckoutSuccessDataParcel(
                orderDetailsParcel = OrderDetailsParcel.CREATOR.createFromParcel(parcel),
                shippingMethodCode = parcel.readString()!!,
                displayStatus = CheckoutFinishSuccessFragment.DisplayStatus.valueOf(parcel.readString()!!),
                placeWhereActionStarted = PlaceWhereActionStarted.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<CheckoutSuccessDataParcel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        orderDetailsParcel.writeToParcel(parcel, flags)
        parcel.writeString(shippingMethodCode)
        parcel.writeString(displayStatus.name)
        parcel.writeString(placeWhereActionStarted.name)
    }
}
