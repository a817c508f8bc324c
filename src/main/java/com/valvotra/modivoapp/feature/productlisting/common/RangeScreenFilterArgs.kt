/*
 * Holds a range filter and its optional applied value as Parcelable arguments, and defines its own
 * hashCode and toString in place of the generated ones.
 */
package com.valvotra.modivoapp.feature.productlisting.common

import android.os.Parcel
import android.os.Parcelable
import ho.AppliedRangeFilter
import ho.RangeFilter
import uj.ArgsCreator

data class RangeScreenFilterArgs(
    val appliedFilter: AppliedRangeFilter?,
    val rangeFilter: RangeFilter
) : Parcelable {
    // rangeFilter comes first in hashCode and toString, unlike in the constructor
    override fun hashCode(): Int {
        // Uses the 31-multiplier pattern and counts a null appliedFilter as 0. For example, a
        // rangeFilter hash of 2 and a null appliedFilter give 62.
        return rangeFilter.hashCode() * 31 + (appliedFilter?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "RangeScreenFilterArgs(rangeFilter=$rangeFilter, appliedFilter=$appliedFilter)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel also receives rangeFilter before appliedFilter, which matches hashCode rather
        // than the constructor order.
        dest.writeSerializable(rangeFilter)
        dest.writeSerializable(appliedFilter)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RangeScreenFilterArgs> = ArgsCreator<RangeScreenFilterArgs>(15)
    }
}
