/*
 * Packs the labels, image link, offers, merchant flag and size variant for the product offers
 * screen into a Parcel, in a fixed field order that a reader must follow.
 */
package com.valvotra.modivoapp.feature.product.productOffers

import android.os.Parcel
import android.os.Parcelable
import com.valvotra.modivoapp.feature.product.productOffers.state.ProductOfferViewEntity
import com.valvotra.thesign.resources.Label
import app.checkout.payment.ArgsParcelCreator
import product.SizeVariant

data class ProductOffersScreenArgs(
    val title: Label,
    val description: Label,
    val size: Label,
    val color: Label?,
    val imageUrl: String?,
    val offers: ArrayList<ProductOfferViewEntity>,
    val hasOnlyOneMerchant: Boolean,
    val sizeVariant: SizeVariant
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOffersScreenArgs> = ArgsParcelCreator(14)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(title, flags)
        dest.writeParcelable(description, flags)
        dest.writeParcelable(size, flags)
        dest.writeParcelable(color, flags)
        dest.writeString(imageUrl)
        // Offers go in as a count, then each entry's own fields with no per-entry header; for
        // three offers, the value 3 comes before three store-and-offer pairs.
        dest.writeInt(offers.size)
        offers.forEach {
            it.writeToParcel(dest, flags)
        }
        // The flag is written as 1 for true and 0 for false.
        dest.writeInt(if (hasOnlyOneMerchant) 1 else 0)
        dest.writeSerializable(sizeVariant)
    }
}
