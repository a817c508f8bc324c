/*
 * Parcelable UI form of a single category. writeToParcel and Creator.createFromParcel must keep
 * the same field order: two strings, two ints standing for booleans, then the serializable brand
 * filter.
 */
package pl.valvotra.mobile.ui.bf

import android.os.Parcel
import android.os.Parcelable

data class BlackFridayCategoryUI(
    val categoryId: String,
    val name: String,
    val underline: Boolean,
    val bold: Boolean,
    val brandFilter: Pair<String, String>?
) : Parcelable {

    class Creator : Parcelable.Creator<BlackFridayCategoryUI> {

        /**
         * Reads in exactly the write order. The `!!` makes a null id or name fail here.
         */
        override fun createFromParcel(parcel: Parcel): BlackFridayCategoryUI {
            return BlackFridayCategoryUI(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as Pair<String, String>?
            )
        }

        override fun newArray(size: Int): Array<BlackFridayCategoryUI?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlackFridayCategoryUI> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(categoryId)
        parcel.writeString(name)
        // Booleans travel as 1 or 0 and are read back as "not equal to 0".
        parcel.writeInt(if (underline) 1 else 0)
        parcel.writeInt(if (bold) 1 else 0)
        // Kotlin's Pair is Serializable, so null or a pair of strings can be written here; the
        // reader casts the result back unchecked.
        parcel.writeSerializable(brandFilter)
    }
}
