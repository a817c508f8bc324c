/*
 * Returns a photo index, an optional link and optional metadata from the full-screen photo view as
 * a Parcel.
 */
package com.valvotra.modivoapp.feature.product.productPage

import android.os.Parcel
import android.os.Parcelable
import app.checkout.payment.ArgsParcelCreator
import photo.PhotoMetadata

class ProductPhotoFullScreenNavResult(
    val index: Int,
    val url: String?,
    val photoMetadata: PhotoMetadata?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPhotoFullScreenNavResult> = ArgsParcelCreator(24)
    }

    override fun describeContents(): Int = 0

    /**
     * The fields are written as int, then string, then Serializable; url and photoMetadata may be
     * null, and the Parcel write methods record the null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(url)
        dest.writeSerializable(photoMetadata)
    }
}
