/*
 * Wraps a list of string ids so it can travel in a Parcel.
 */
package pl.valvotra.mobile.data.filter

import android.os.Parcel
import android.os.Parcelable

data class BeginSelectedIds(val ids: List<String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(ids)
    }

    companion object CREATOR : Parcelable.Creator<BeginSelectedIds> {
        override fun createFromParcel(parcel: Parcel): BeginSelectedIds {
            // createStringArrayList is the read counterpart of writeStringList and yields an
            // ArrayList; !! throws if a null list sits at this position.
            return BeginSelectedIds(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<BeginSelectedIds?> {
            return arrayOfNulls(size)
        }
    }
}
