/*
 * Wraps a list of product ids that defaults to empty, and parcels it as a single string list.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable

data class OwnStylizationModel(
    val productIds: List<String> = emptyList(),
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OwnStylizationModel> {
        override fun createFromParcel(parcel: Parcel): OwnStylizationModel =
            OwnStylizationModel(
                productIds = parcel.createStringArrayList()!!,
            )

        override fun newArray(size: Int): Array<OwnStylizationModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(productIds)
    }

    override fun describeContents(): Int = 0
}
