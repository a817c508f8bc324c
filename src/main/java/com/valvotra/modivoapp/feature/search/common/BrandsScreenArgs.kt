/*
 * Parcelable screen arguments that hold one optional category id and are rebuilt through a CREATOR
 * obtained from ArgsCreator.
 */
package com.valvotra.modivoapp.feature.search.common

import android.os.Parcel
import android.os.Parcelable
import args.ArgsCreator
import category.CategoryId

data class BrandsScreenArgs(val categoryId: CategoryId?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null categoryId goes straight to writeSerializable, which Parcel accepts for null
        // values.
        dest.writeSerializable(categoryId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandsScreenArgs> =
            ArgsCreator(17)
    }
}
