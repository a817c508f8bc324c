package com.valvotra.modivoapp.feature.product.productDetails

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import productdetails.ProductDetails
import product.sizing.DalvoDor

/**
 * Every field goes in as a Serializable, so ProductDetails and DalvoDor must stay
 * Serializable. The order they are written in is the order a reader must follow.
 */
data class ProductDetailsScreenArgs(
    val productDetails: ProductDetails,
    val dalvoDor: DalvoDor?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailsScreenArgs> = ParcelCreator(24)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(productDetails)
        // A null size table is passed to writeSerializable as it is, with no presence flag.
        dest.writeSerializable(dalvoDor)
    }
}
