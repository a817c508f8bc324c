/*
 * Pairs a store with one of its product offers so the pair can travel in a Parcel; both are
 * written as Serializable objects, store first.
 */
package com.valvotra.modivoapp.feature.product.productOffers.state

import android.os.Parcel
import android.os.Parcelable
import app.checkout.payment.ArgsParcelCreator
import product.ProductOffer
import store.Store

data class ProductOfferViewEntity(
    val store: Store,
    val offer: ProductOffer
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOfferViewEntity> = ArgsParcelCreator(20)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * ProductOffersScreenArgs calls this directly for each offer in its list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(store)
        dest.writeSerializable(offer)
    }
}
