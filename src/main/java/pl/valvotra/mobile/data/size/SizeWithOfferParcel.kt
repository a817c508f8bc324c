/*
 * Flat Parcelable copy of a size offer with the variant's fields inlined, so it can be passed
 * between Android components. The constructor reads every field in exactly the order writeToParcel
 * writes them, and Booleans go as 1/0 ints. Price, promoPrice and discount go through
 * writeParcelable. That call records each object's class so readParcelable can rebuild it with
 * this class's loader, and it also handles null. Nullable strings rely on writeString accepting
 * null, while non-null ones are asserted with !! on read.
 */
package pl.valvotra.mobile.data.size

import android.os.Parcel
import android.os.Parcelable

import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplacePrice

class SizeWithOfferParcel(
    val productSku: String,
    val value: String,
    val count: Int,
    val sizeLabel: String,
    val price: MarketplacePrice?,
    val promoPrice: MarketplacePrice?,
    val discount: MarketplaceDiscount?,
    val sku: String,
    val text: String,
    val isLastSelected: Boolean,
    val storeId: String?,
    val storeName: String?,
    val internal: Boolean,
    val offerId: String?,
    val isOneSizeProduct: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable(SizeWithOfferParcel::class.java.classLoader),
        parcel.readParcelable(SizeWithOfferParcel::class.java.classLoader),
        parcel.readParcelable(SizeWithOfferParcel::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * Any added field must be written and read at the same position in both places, or every later
     * field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productSku)
        parcel.writeString(value)
        parcel.writeInt(count)
        parcel.writeString(sizeLabel)
        // Unlike writeToParcel calls in the other models, writeParcelable writes the class name
        // before the body.
        parcel.writeParcelable(price, flags)
        parcel.writeParcelable(promoPrice, flags)
        parcel.writeParcelable(discount, flags)
        parcel.writeString(sku)
        parcel.writeString(text)
        parcel.writeInt(if (isLastSelected) 1 else 0)
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        parcel.writeInt(if (internal) 1 else 0)
        parcel.writeString(offerId)
        parcel.writeInt(if (isOneSizeProduct) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeWithOfferParcel> = object : Parcelable.Creator<SizeWithOfferParcel> {
            override fun createFromParcel(parcel: Parcel): SizeWithOfferParcel {
                return SizeWithOfferParcel(parcel)
            }

            override fun newArray(size: Int): Array<SizeWithOfferParcel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
