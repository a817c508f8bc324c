/*
 * Parcelable result that hands an applied CategoriesFilter back from a filter screen, as a
 * FilterScreenNavResult subclass with its own CREATOR.
 */
package com.valvotra.modivoapp.feature.productlisting.filter.navResults

import android.os.Parcel
import android.os.Parcelable
import filter.CategoriesFilter
import app.parcel.ParcelCreator

class CategoriesFilterScreenNavResult(
    val appliedFilter: CategoriesFilter,
) : FilterScreenNavResult() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Overrides the base writer without calling super, so the parcel holds only the serialized
        // filter and not the base class's int.
        dest.writeSerializable(appliedFilter)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoriesFilterScreenNavResult> = ParcelCreator(7)
    }
}
