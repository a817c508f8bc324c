/*
 * Holds the user's chosen filter, price, sort and discount settings and carries them between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must use the same
 * field order. The map and the nullable numbers are each preceded by a 1/0 presence flag, so null
 * survives the round trip. isDefault tells whether the state matches the unfiltered,
 * default-sorted one.
 */
package pl.valvotra.mobile.data.filter

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.mobile.ui.filter.overview.SortType

data class FilterChange(
    val selectedFilterIds: MutableMap<String, SelectedFilter>?,
    val keyPrice: String?,
    val typePrice: String?,
    val minPrice: Int?,
    val maxPrice: Int?,
    var sortId: String,
    val keyDiscount: String?,
    val typeDiscount: String?,
    val minDiscount: Int
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            // A leading flag tells whether the map was written at all
            if (readInt() == 0) {
                null
            } else {
                val size = readInt()
                val selectedFilterIdsMapped = mutableMapOf<String, SelectedFilter>()
                var i = 0
                while ((i < size)) {
                    // Each entry is a key string followed by the SelectedFilter's own parcel data,
                    // the same order as the loop in writeToParcel.
                    selectedFilterIdsMapped[readString()!!] = SelectedFilter.CREATOR.createFromParcel(parcel)
                    i++
                }
                selectedFilterIdsMapped
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.run {
            // This uses the same presence flag as the map: 0 restores null, and otherwise the next
            // int is the minimum price.
            if (readInt() == 0) {
                null
            } else {
                readInt()
            }
        },
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                readInt()
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    fun isDefault(): Boolean {
        // The price and discount keys and types are not checked here. Only the selected filters,
        // the price bounds, the sort id and a zero discount decide whether the change is default.
        return (selectedFilterIds.isNullOrEmpty() && minPrice == null && maxPrice == null && sortId == SortType.DEFAULT.sortId && minDiscount == 0)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A null map is written as a single 0, while an empty map is written as 1 followed by
            // size 0, so the two stay distinct after reading.
            if (selectedFilterIds == null) {
                writeInt(0)
            } else {
                val size = selectedFilterIds.size
                writeInt(1)
                writeInt(size)
                selectedFilterIds.forEach {
                    writeString(it.key)
                    it.value.writeToParcel(this, flags)
                }
            }
            writeString(keyPrice)
            writeString(typePrice)
            when (minPrice) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(minPrice)
                }
            }
            when (maxPrice) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(maxPrice)
                }
            }
            writeString(sortId)
            writeString(keyDiscount)
            writeString(typeDiscount)
            writeInt(minDiscount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterChange> {
        override fun createFromParcel(parcel: Parcel): FilterChange {
            return FilterChange(parcel)
        }

        override fun newArray(size: Int): Array<FilterChange?> {
            return arrayOfNulls(size)
        }
    }
}
