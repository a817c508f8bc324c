/*
 * Parcelable result that carries product-listing data plus a flag for applying it on open; both
 * values go into the parcel in a fixed order.
 */
package com.valvotra.modivoapp.feature.productlisting.productlisting

import android.os.Parcel
import android.os.Parcelable
import listing.ProductListingData
import app.parcel.ParcelCreator

class ProductListingScreenNavResult(
    val filters: ProductListingData,
    val applyOnOpen: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(filters)
        // Written after the filters as an int, 1 for true and 0 for false, so a reader must take
        // the filters first.
        dest.writeInt(if (applyOnOpen) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductListingScreenNavResult> = ParcelCreator(21)
    }
}
