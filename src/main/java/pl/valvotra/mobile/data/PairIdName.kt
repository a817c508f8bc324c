/*
 * Holds two required strings plus three optional filter strings, parcels all five in declaration
 * order, and lets createFromParcel read them back by position.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable

data class PairIdName(
    val first: String,
    val second: String,
    val filterKey: String?,
    val filterValue: String?,
    val filterCode: String?,
) : Parcelable {

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PairIdName> {
        override fun createFromParcel(source: Parcel): PairIdName {
            // Arguments are positional, so the read order must match the write order in
            // writeToParcel; the first two reads use !! and throw on null.
            return PairIdName(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<PairIdName?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nullable filter fields round-trip as null through writeString and readString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(first)
            writeString(second)
            writeString(filterKey)
            writeString(filterValue)
            writeString(filterCode)
        }
    }
}
