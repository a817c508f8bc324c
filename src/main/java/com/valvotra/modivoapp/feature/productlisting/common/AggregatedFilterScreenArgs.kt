/*
 * Passes a filter and its optional applied state to a screen through a Parcel, writing each one as
 * a Serializable.
 */
package com.valvotra.modivoapp.feature.productlisting.common

import android.os.Parcel
import android.os.Parcelable
import ho.AggregatedFilter
import ho.Filter
import uj.ArgsCreator

data class AggregatedFilterScreenArgs(
    val filter: Filter,
    val appliedFilter: AggregatedFilter?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(filter)
        // appliedFilter may be null, and it is passed to writeSerializable as it is, with no null
        // check here.
        dest.writeSerializable(appliedFilter)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AggregatedFilterScreenArgs> = ArgsCreator<AggregatedFilterScreenArgs>(11)
    }
}
