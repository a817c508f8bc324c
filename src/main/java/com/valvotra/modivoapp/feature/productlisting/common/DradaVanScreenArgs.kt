/*
 * Sends a DradaVan2 filter and a set of selected item ids through a Parcel, writing the set as a
 * count followed by each id.
 */
package com.valvotra.modivoapp.feature.productlisting.common

import android.os.Parcel
import android.os.Parcelable
import ho.DradaVan2
import java.io.Serializable
import uj.ArgsCreator

data class DradaVanScreenArgs(
    val filter: DradaVan2,
    val selectedItemIds: Set<Serializable?>
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(filter)
        dest.writeInt(selectedItemIds.size)
        // The ids are written in the set's iteration order, so that order is what ends up in the
        // parcel.
        selectedItemIds.forEach { dest.writeSerializable(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DradaVanScreenArgs> = ArgsCreator<DradaVanScreenArgs>(14)
    }
}
