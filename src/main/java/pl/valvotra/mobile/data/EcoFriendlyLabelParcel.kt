/*
 * Parcelable wrapper around a single label text, so the label can travel in a Bundle or Intent.
 * Writing and reading each use one string.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable

data class EcoFriendlyLabelParcel(val text: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EcoFriendlyLabelParcel> {
            override fun createFromParcel(parcel: Parcel): EcoFriendlyLabelParcel {
                // The !! throws if the parcel holds a null string at this position; writeToParcel
                // only ever writes the non-null text.
                return EcoFriendlyLabelParcel(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<EcoFriendlyLabelParcel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
