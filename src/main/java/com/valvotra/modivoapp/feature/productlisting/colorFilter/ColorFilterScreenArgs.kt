/*
 * Wraps a ColorFilterViewEntity as Parcelable screen arguments by writing it as one Serializable.
 */
package com.valvotra.modivoapp.feature.productlisting.colorFilter

import android.os.Parcel
import android.os.Parcelable
import app.checkout.payment.ArgsParcelCreator
import zx.ColorFilterViewEntity

data class ColorFilterScreenArgs(val viewEntity: ColorFilterViewEntity) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(viewEntity)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorFilterScreenArgs> = ArgsParcelCreator<ColorFilterScreenArgs>(25)
    }
}
