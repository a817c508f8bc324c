/*
 * Carries one DalvoDor as screen arguments across an Android Parcel by writing it as a single
 * Serializable value, and CREATOR supplies the matching Parcelable.Creator.
 */
package com.valvotra.modivoapp.feature.product.dalvoDor

import android.os.Parcel
import android.os.Parcelable
import product.sizing.DalvoDor
import ic.ParcelCreator

data class DalvoDorScreenArgs(val dalvoDor: DalvoDor) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(dalvoDor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DalvoDorScreenArgs> = ParcelCreator<DalvoDorScreenArgs>(10)
    }
}
