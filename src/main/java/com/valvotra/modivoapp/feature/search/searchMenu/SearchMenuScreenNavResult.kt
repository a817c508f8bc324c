/*
 * Parcelable result that returns an optional category id from the search menu screen, with its own
 * CREATOR for rebuilding.
 */
package com.valvotra.modivoapp.feature.search.searchMenu

import android.os.Parcel
import android.os.Parcelable
import category.CategoryId
import app.parcel.ParcelCreator

class SearchMenuScreenNavResult(
    val categoryId: CategoryId?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id is the only value written, and it may be null.
        dest.writeSerializable(categoryId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchMenuScreenNavResult> = ParcelCreator(11)
    }
}
