/*
 * Parcelable data-class result that returns an applied MultiselectFilter from a filter screen, so
 * two results are equal when their filters are equal.
 */
package com.valvotra.modivoapp.feature.productlisting.filter.navResults

import android.os.Parcel
import android.os.Parcelable
import filter.MultiselectFilter
import app.parcel.ParcelCreator

data class DradaVanScreenNavResult(
    val appliedFilter: MultiselectFilter,
) : FilterScreenNavResult() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Overrides the base writer without calling super, so the parcel holds only the serialized
        // filter and not the base class's int.
        dest.writeSerializable(appliedFilter)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DradaVanScreenNavResult> = ParcelCreator(9)
    }
}
