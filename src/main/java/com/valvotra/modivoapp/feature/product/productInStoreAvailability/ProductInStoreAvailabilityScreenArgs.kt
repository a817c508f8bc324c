/*
 * Carries a product's SKU and id to the in-store availability screen as a Parcelable, writing both
 * values as Serializable objects.
 */
package com.valvotra.modivoapp.feature.product.productInStoreAvailability

import android.os.Parcel
import android.os.Parcelable
import app.checkout.payment.ArgsParcelCreator
import product.ProductId
import product.ProductSku

data class ProductInStoreAvailabilityScreenArgs(
    val productSku: ProductSku,
    val productId: ProductId,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInStoreAvailabilityScreenArgs> = ArgsParcelCreator(7)
    }

    override fun describeContents(): Int = 0

    /**
     * A reader must take the SKU before the id, since the values are read back in the order they
     * were written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(productSku)
        dest.writeSerializable(productId)
    }
}
