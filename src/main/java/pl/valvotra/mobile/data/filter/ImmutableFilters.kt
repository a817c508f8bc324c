/*
 * Holds selected filters keyed by string together with action-filter URL match entries, and writes
 * both into a Parcel and reads them back by hand. writeToParcel writes a count, then each key
 * followed by that SelectedFilter's own fields, then a count and each match entry as a
 * Serializable. createFromParcel reads the same sequence in the same order, so the two methods
 * must change together.
 */
package pl.valvotra.mobile.data.filter

import android.os.Parcel
import android.os.Parcelable

data class ImmutableFilters(
    val immutableFilters: Map<String, SelectedFilter>,
    val actionFilterUrlMatchData: List<ActionFilterUrlMatchData>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ImmutableFilters> {
        override fun createFromParcel(parcel: Parcel): ImmutableFilters {
            // mutableMapOf keeps insertion order, so the entries come back in the order they were
            // written.
            val immutableFilters = mutableMapOf<String, SelectedFilter>()
            repeat(parcel.readInt()) {
                // The key is read before the filter because writeToParcel writes the key first; a
                // null key throws here.
                immutableFilters[parcel.readString()!!] = SelectedFilter.createFromParcel(parcel)
            }

            val actionFilterUrlMatchData = mutableListOf<ActionFilterUrlMatchData>()
            repeat(parcel.readInt()) {
                val data = parcel.readSerializable() as ActionFilterUrlMatchData
                actionFilterUrlMatchData.add(data)
            }

            return ImmutableFilters(
                immutableFilters = immutableFilters,
                actionFilterUrlMatchData = actionFilterUrlMatchData
            )
        }

        override fun newArray(size: Int): Array<ImmutableFilters?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(immutableFilters.size)
        immutableFilters.forEach { (key, selectedFilter) ->
            parcel.writeString(key)
            selectedFilter.writeToParcel(parcel, flags)
        }
        parcel.writeInt(actionFilterUrlMatchData.size)
        actionFilterUrlMatchData.forEach {
            parcel.writeSerializable(it)
        }
    }
}
