/*
 * Parcelable result that hands an applied AppliedRangeFilter back from a filter screen, as a
 * FilterScreenNavResult subclass with its own CREATOR.
 */
package com.valvotra.modivoapp.feature.productlisting.filter.navResults

import android.os.Parcel
import android.os.Parcelable
import filter.AppliedRangeFilter
import app.parcel.ParcelCreator

class RangeFilterScreenNavResult(
    val appliedFilter: AppliedRangeFilter,
) : FilterScreenNavResult() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Overrides the base writer without calling super, so the parcel holds only the serialized
        // range filter and not the base class's int.
        dest.writeSerializable(appliedFilter)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RangeFilterScreenNavResult> = ParcelCreator(10)
    }
}
