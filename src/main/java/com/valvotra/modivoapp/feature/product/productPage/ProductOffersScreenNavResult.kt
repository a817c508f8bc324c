/*
 * Returns the chosen size variant and offer id from the offers screen, written to a Parcel as two
 * Serializable objects.
 */
package com.valvotra.modivoapp.feature.product.productPage

import android.os.Parcel
import android.os.Parcelable
import app.checkout.payment.ArgsParcelCreator
import product.ProductOfferId
import product.SizeVariant

class ProductOffersScreenNavResult(
    val sizeVariant: SizeVariant,
    val productOfferId: ProductOfferId
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOffersScreenNavResult> = ArgsParcelCreator(23)
    }

    override fun describeContents(): Int = 0

    /**
     * Order matters: a reader must take the size variant before the offer id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(sizeVariant)
        dest.writeSerializable(productOfferId)
    }
}
