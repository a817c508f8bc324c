/*
 * Wraps a mutable list of FilterHeader items and parcels it as a count followed by each header's
 * own fields, leaving the work for each item to FilterHeader.
 */
package pl.valvotra.mobile.data.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterHeaderModel(
    var headers: MutableList<FilterHeader>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<FilterHeader>().apply {
            parcel.run {
                // The count written first by writeToParcel tells how many headers follow, and a
                // count of zero yields an empty list.
                val size = readInt()
                repeat(size) {
                    add(FilterHeader.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(headers.size)
            headers.forEach {
                // Writing through the header's own method keeps the layout identical to what
                // FilterHeader.createFromParcel reads.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterHeaderModel> {
        override fun createFromParcel(parcel: Parcel): FilterHeaderModel {
            return FilterHeaderModel(parcel)
        }

        override fun newArray(size: Int): Array<FilterHeaderModel?> {
            return arrayOfNulls(size)
        }
    }
}
