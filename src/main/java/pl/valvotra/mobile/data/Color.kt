/*
 * Makes a colour choice, with its selection flag, Parcelable. writeToParcel writes three strings
 * and then an int for the flag, and Creator reads them back in that same order.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable

/**
 * isSelected is a var, so changing it also changes equals and hashCode. A Color used as a hash key
 * can then no longer be found.
 */
data class Color(
    val id: String,
    val color: String,
    val name: String,
    var isSelected: Boolean,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Color> = Creator()
    }

    class Creator : Parcelable.Creator<Color> {
        override fun createFromParcel(parcel: Parcel): Color {
            return Color(
                id = parcel.readString()!!,
                color = parcel.readString()!!,
                name = parcel.readString()!!,
                isSelected = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Color?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(color)
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
