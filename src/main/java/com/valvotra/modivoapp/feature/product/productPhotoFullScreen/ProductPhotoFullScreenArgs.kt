/*
 * Packages a ProductDetails and the id of the selected gallery photo so that a full-screen photo
 * screen can be opened through a Parcel.
 */
package com.valvotra.modivoapp.feature.product.productPhotoFullScreen

import android.os.Parcel
import android.os.Parcelable
import dp.ProductDetails
import uj.ArgsCreator

data class ProductPhotoFullScreenArgs(val productResponse: ProductDetails, val galleryPhotoSelectedId: Int) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The product is written first and the id second, and a reader must take them in this same
        // order.
        dest.writeSerializable(productResponse)
        dest.writeInt(galleryPhotoSelectedId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPhotoFullScreenArgs> = ArgsCreator<ProductPhotoFullScreenArgs>(26)
    }
}
