/*
 * Parcelable wrapper for a string-keyed map of FilterModel. It is written as a count, followed by
 * key and model pairs in the map's iteration order.
 */
package pl.valvotra.mobile.data.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterModelMap(
    val filtersMap: Map<String, FilterModel>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FilterModelMap> = object : Parcelable.Creator<FilterModelMap> {

            override fun createFromParcel(parcel: Parcel): FilterModelMap {
                val size = parcel.readInt()
                // A LinkedHashMap rebuilds the entries in the order they were written, so a key
                // order such as "0", "1", "2" survives the round trip.
                val filtersMap = LinkedHashMap<String, FilterModel>(size)
                repeat(size) {
                    // Each key is read before its model, as writeToParcel wrote them; keys are
                    // never null, so the !! holds.
                    filtersMap[parcel.readString()!!] = FilterModel.CREATOR.createFromParcel(parcel)
                }
                return FilterModelMap(filtersMap)
            }

            override fun newArray(size: Int): Array<FilterModelMap?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(filtersMap.size)
        filtersMap.entries.forEach {
            out.writeString(it.key)
            it.value.writeToParcel(out, flags)
        }
    }
}
