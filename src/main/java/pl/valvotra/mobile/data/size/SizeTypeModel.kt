/*
 * Holds a list of SizeTypes pairs and parcels them as a count followed by each pair. It also
 * answers two yes/no queries by scanning every pair's SelectSizeItemModel.
 */
package pl.valvotra.mobile.data.size

import android.os.Parcel
import android.os.Parcelable

data class SizeTypeModel(val items: List<SizeTypes>) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<SizeTypes>().apply {
            // A count of zero leaves items empty.
            for (i in 1..parcel.readInt()) {
                add(SizeTypes.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    /**
     * Returns true on the first SelectSizeItem, in any pair, whose internal flag is false. The
     * return inside forEach exits the whole function. Empty lists give false.
     */
    fun hasSelectedItem(): Boolean {
        items.forEach { sizeTypes ->
            sizeTypes.second.selectSizeItems.forEach {
                if (!it.internal) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Delegates to each pair's hasMultiplePrices and stops at the first true. No pairs gives
     * false.
     */
    fun hasFlaggedItemModel(): Boolean {
        items.forEach { sizeTypes ->
            if (sizeTypes.second.hasMultiplePrices()) {
                return true
            }
        }
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the count first, which the constructor's loop depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        for (sizeTypes in items) {
            sizeTypes.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeTypeModel> = object : Parcelable.Creator<SizeTypeModel> {
            override fun createFromParcel(parcel: Parcel): SizeTypeModel {
                return SizeTypeModel(parcel)
            }

            override fun newArray(size: Int): Array<SizeTypeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
