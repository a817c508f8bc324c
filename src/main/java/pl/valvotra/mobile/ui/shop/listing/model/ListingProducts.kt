/*
 * Holds a list of product id strings as a Parcelable. writeStringList and createStringArrayList
 * are a matching pair. The !! throws if the parcel holds a null list at that position.
 */
package pl.valvotra.mobile.ui.shop.listing.model

import android.os.Parcel
import android.os.Parcelable

@SuppressWarnings("ParcelCreator")
data class ListingProducts(val ids: List<String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(ids)
    }

    class Creator : Parcelable.Creator<ListingProducts> {
        override fun createFromParcel(parcel: Parcel): ListingProducts {
            return ListingProducts(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<ListingProducts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingProducts> = Creator()
    }
}
