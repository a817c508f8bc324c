/*
 * Carries an action label's text and two color strings across Android Parcel boundaries, writing
 * the three strings in a fixed order that the Parcel constructor reads back in the same order.
 */
package pl.valvotra.mobile.data.product

import android.os.Parcel
import android.os.Parcelable

data class ActionLabelParcel(
    val text: String,
    val backgroundColor: String,
    val textColor: String
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and a null string read here
     * throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(text)
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionLabelParcel> {

            override fun createFromParcel(source: Parcel): ActionLabelParcel {
                return ActionLabelParcel(source)
            }

            override fun newArray(size: Int): Array<ActionLabelParcel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
