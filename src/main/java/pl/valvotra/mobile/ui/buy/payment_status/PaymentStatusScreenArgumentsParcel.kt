/*
 * Carries the data the payment status screen needs across navigation as a Parcelable that is
 * written and read by hand. Fields are written in declaration order, and the Creator reads them
 * back in that same order, so the two must change together.
 */
package pl.valvotra.mobile.ui.buy.payment_status

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.mobile.data.OrderDetailsParcel

data class PaymentStatusScreenArgumentsParcel(
        val orderDetailsParcel: OrderDetailsParcel,
        val shippingMethodCode: String,
        val orderHash: String,
        val placeWhereActionStarted: PlaceWhereActionStarted,
        val paymentType: PaymentMethodType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        orderDetailsParcel.writeToParcel(parcel, flags)
        parcel.writeString(shippingMethodCode)
        parcel.writeString(orderHash)
        // Enum values are stored as their constant names, so renaming a constant stops older
        // parcels from being read.
        parcel.writeString(placeWhereActionStarted.name)
        parcel.writeString(paymentType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentStatusScreenArgumentsParcel> {
        /**
         * A null string throws at !!, and a name that matches no constant makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): PaymentStatusScreenArgumentsParcel {
            return PaymentStatusScreenArgumentsParcel(
                    OrderDetailsParcel.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    PlaceWhereActionStarted.valueOf(parcel.readString()!!),
                    PaymentMethodType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PaymentStatusScreenArgumentsParcel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentStatusScreenArgumentsParcel> = Creator()
    }

}
