/*
 * Defines the special listing categories as an enum that parcels itself by constant name.
 * writeToParcel writes the name and Creator rebuilds the constant with valueOf. Renaming a
 * constant breaks parcels written under the old name, and an unknown or null string throws.
 */
package pl.valvotra.mobile.ui.shop.listing.model

import android.os.Parcel
import android.os.Parcelable

@SuppressWarnings("ParcelCreator")
enum class SpecialCategory : Parcelable {
    LAST_SEEN,
    EAN, LIST_OF_IDS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<SpecialCategory> {
        override fun createFromParcel(parcel: Parcel): SpecialCategory {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SpecialCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialCategory> = Creator()
    }
}
