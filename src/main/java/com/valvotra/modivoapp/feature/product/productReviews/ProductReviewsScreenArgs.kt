/*
 * Bundles a product id and its rating into a Parcelable argument object, writing both as
 * Serializable values.
 */
package com.valvotra.modivoapp.feature.product.productReviews

import app.parcel.ParcelCreator
import android.os.Parcel
import android.os.Parcelable
import e10.ProductId
import e10.ProductRating

data class ProductReviewsScreenArgs(val productId: ProductId, val productRating: ProductRating) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is the id, then the rating, which matches the constructor, and any
        // reader must consume them in the same order.
        dest.writeSerializable(productId)
        dest.writeSerializable(productRating)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductReviewsScreenArgs> = ParcelCreator<ProductReviewsScreenArgs>(13)
    }
}
