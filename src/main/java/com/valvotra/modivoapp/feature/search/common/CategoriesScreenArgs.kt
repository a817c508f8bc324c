/*
 * Parcelable screen arguments that hold an optional category name and an optional category id,
 * rebuilt through an ArgsCreator-based CREATOR.
 */
package com.valvotra.modivoapp.feature.search.common

import android.os.Parcel
import android.os.Parcelable
import args.ArgsCreator
import category.CategoryId

data class CategoriesScreenArgs(val categoryName: String?, val categoryId: CategoryId?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is written before the id, so a reader must take them in that order; either
        // value may be null.
        dest.writeString(categoryName)
        dest.writeSerializable(categoryId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoriesScreenArgs> =
            ArgsCreator(18)
    }
}
