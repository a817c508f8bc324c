/*
 * Open Parcelable base type for filter-screen results; each subclass shown overrides writeToParcel
 * and declares its own CREATOR.
 */
package com.valvotra.modivoapp.feature.productlisting.filter.navResults

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

open class FilterScreenNavResult : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a bare base instance writes this constant int, since the class has no fields; the
        // subclasses replace this write entirely.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterScreenNavResult> = ParcelCreator(8)
    }
}
