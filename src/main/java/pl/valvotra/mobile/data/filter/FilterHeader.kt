/*
 * A filter header with an id, a title and an image, made Parcelable so it can pass between Android
 * components. Its three strings are written and read in the same order.
 */
package pl.valvotra.mobile.data.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterHeader(
        val headerId: String,
        val headerTitle: String,
        val headerImage: String) : Parcelable {
    /**
     * Each field is read back as non-null, matching the non-null values that writeToParcel stores.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerId)
        parcel.writeString(headerTitle)
        parcel.writeString(headerImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterHeader> {
        override fun createFromParcel(parcel: Parcel): FilterHeader {
            return FilterHeader(parcel)
        }

        override fun newArray(size: Int): Array<FilterHeader?> {
            return arrayOfNulls(size)
        }
    }
}
