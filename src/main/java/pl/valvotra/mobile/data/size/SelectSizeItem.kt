/*
 * One size choice of a product, holding a count, marketplace prices, a discount and seller
 * details, and parcelled by hand. CREATOR must read the fields in exactly the order that
 * writeToParcel writes them.
 */
package pl.valvotra.mobile.data.size

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplacePrice

data class SelectSizeItem(
    val productSku: String,
    val id: String,
    val name: String,
    val count: Int,
    val sizeLabel: String,
    val price: MarketplacePrice?,
    val promoPrice: MarketplacePrice?,
    val internal: Boolean,
    val marketplaceOfferId: String?,
    val marketplaceStoreId: String?,
    val marketplaceStoreName: String?,
    val discount: MarketplaceDiscount?
) : Parcelable {

    companion object {
        @Suppress("MissingJvmstatic")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectSizeItem> {
            // Reading must follow writeToParcel's order exactly, or every later value shifts into
            // the wrong field. The !! reads expect the non-null strings to be present, while null
            // prices, the discount and the marketplace strings come back as null.
            override fun createFromParcel(parcel: Parcel) = SelectSizeItem(
                productSku = parcel.readString()!!,
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                count = parcel.readInt(),
                sizeLabel = parcel.readString()!!,
                price = parcel.readParcelable(SelectSizeItem::class.java.classLoader),
                promoPrice = parcel.readParcelable(SelectSizeItem::class.java.classLoader),
                internal = parcel.readInt() != 0,
                marketplaceOfferId = parcel.readString(),
                marketplaceStoreId = parcel.readString(),
                marketplaceStoreName = parcel.readString(),
                discount = parcel.readParcelable(SelectSizeItem::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<SelectSizeItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productSku)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(count)
        parcel.writeString(sizeLabel)
        parcel.writeParcelable(price, flags)
        parcel.writeParcelable(promoPrice, flags)
        // The Boolean is stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (internal) 1 else 0)
        parcel.writeString(marketplaceOfferId)
        parcel.writeString(marketplaceStoreId)
        parcel.writeString(marketplaceStoreName)
        parcel.writeParcelable(discount, flags)
    }

    /**
     * A missing price counts as zero, so the promo wins only when it is positive and below a real
     * price. Promo 80 with price 100 gives true, and promo 0 or a null price gives false.
     */
    fun isPromoPriceLower(): Boolean =
        promoPrice?.amount?.let { amount ->
            amount > BigDecimal.ZERO && amount < (price?.amount ?: BigDecimal.ZERO)
        } ?: false
}
