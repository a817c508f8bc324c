/*
 * Wraps a single size-type name as a Parcelable that writes only the name string. Reading a null
 * string back throws through !!.
 */
package pl.valvotra.mobile.data.size

import android.os.Parcel
import android.os.Parcelable

data class SizeType(val name: String) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SizeType> {
            override fun createFromParcel(parcel: Parcel): SizeType {
                return SizeType(parcel)
            }

            override fun newArray(size: Int): Array<SizeType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
