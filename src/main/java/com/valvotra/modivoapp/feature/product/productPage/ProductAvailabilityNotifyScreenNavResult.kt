/*
 * Returns from the availability notify screen whether a notification was requested, written into a
 * Parcel as a single int.
 */
package com.valvotra.modivoapp.feature.product.productPage

import android.os.Parcel
import android.os.Parcelable
import app.checkout.payment.ArgsParcelCreator

class ProductAvailabilityNotifyScreenNavResult(
    val notifyRequested: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAvailabilityNotifyScreenNavResult> = ArgsParcelCreator(22)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 1 means requested and 0 means not; a reader compares against these values.
        dest.writeInt(if (notifyRequested) 1 else 0)
    }
}
