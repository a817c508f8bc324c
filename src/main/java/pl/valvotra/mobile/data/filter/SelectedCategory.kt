/*
 * Stores a category selection with a mutable id and name. It is written to a Parcel as two strings
 * followed by the flag as an int, and read back in that order.
 */
package pl.valvotra.mobile.data.filter

import android.os.Parcel
import android.os.Parcelable

data class SelectedCategory(
    var id: String,
    var name: String,
    val originalCategoryIdIsNull: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SelectedCategory> {
        override fun createFromParcel(parcel: Parcel): SelectedCategory {
            // Null strings read back become empty strings, and any non-zero int reads as true,
            // which matches the 1/0 that writeToParcel writes.
            return SelectedCategory(
                id = parcel.readString() ?: "",
                name = parcel.readString() ?: "",
                originalCategoryIdIsNull = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelectedCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (originalCategoryIdIsNull) 1 else 0)
    }

}
