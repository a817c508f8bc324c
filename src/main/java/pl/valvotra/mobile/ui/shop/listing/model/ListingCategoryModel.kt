/*
 * Holds a list of string pairs as a hand-written Parcelable. writeToParcel writes the count, then
 * each Pair as a Serializable. Creator reads the count and casts each Serializable back, so both
 * sides must keep the same order. CREATOR exposes a Creator as the static field that Parcelable
 * requires.
 */
package pl.valvotra.mobile.ui.shop.listing.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.Pair

@SuppressWarnings("ParcelCreator")
data class ListingCategoryModel(val categories: List<Pair<String, String>>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeInt(categories.size)
        for(pair in categories) {
            destination.writeSerializable(pair)
        }
    }

    class Creator : Parcelable.Creator<ListingCategoryModel> {
        override fun createFromParcel(source: Parcel): ListingCategoryModel {
            val `in`: MutableList<Pair<String, String>> = ArrayList()
            // An empty list writes only a count of 0, so the loop reads nothing and the result is
            // an empty list.
            val size = source.readInt()
            for (i in 0 until size) {
                `in`.add(source.readSerializable() as Pair<String, String>)
            }
            return ListingCategoryModel(`in`)
        }

        override fun newArray(size: Int): Array<ListingCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingCategoryModel> = Creator()
    }
}
