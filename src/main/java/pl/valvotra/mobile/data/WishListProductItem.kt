/*
 * Describes one product on the wishlist. It travels between Android components as a Parcelable and
 * is mapped to a CategoryProduct for product listings and to RecommendedListItem or WishlistItem
 * for analytics. The parcel layout is set by writeToParcel and read back field by field by the
 * private Parcel constructor. Each nullable nested label or enum is written as a 0/1 presence flag
 * followed by its payload. effectivePrice, which prefers the promo price, is the single price that
 * both analytics mappings report.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.analytics.recommended.RecommendedListItem
import pl.valvotra.domain.analytics.recommended.RecommendedListItemMappable
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.analytics.wishlist.WishlistItemType
import pl.valvotra.domain.model.OfferImage
import pl.valvotra.domain.model.OfferImageType
import pl.valvotra.domain.model.ProductDisplayLabelType
import pl.valvotra.domain.model.gallery.GalleryCached
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplacePrice
import pl.valvotra.mobile.data.product.ActionLabelParcel
import pl.valvotra.mobile.data.product.PromoLabelParcel
import pl.valvotra.mobile.data.product.toActionLabel
import pl.valvotra.mobile.data.size.SizeWithOfferParcel
import pl.valvotra.mobile.data.size.findLowestPrice
import pl.valvotra.mobile.data.size.toSizeWithOffer
import pl.valvotra.mobile.data.size.toStoreItems

/**
 * checked has a default but sits among required parameters, so any call that omits it must pass
 * every later argument by name.
 */
class WishListProductItem constructor(
    val sku: String,
    val name: String,
    val model: String?,
    val price: MarketplacePrice,
    val promoPrice: MarketplacePrice?,
    val discount: MarketplaceDiscount?,
    val newLabel: Label?,
    var isFavourite: Boolean,
    val isSoldOut: Boolean,
    val image: String?,
    val type: String?,
    var checked: Boolean = false,
    val cachedImage: String?,
    val cachedImageType: OfferImageType?,
    val ecoFriendlyLabel: EcoFriendlyLabelParcel?,
    val actionLabel: ActionLabelParcel?,
    val promoLabel: PromoLabelParcel?,
    val hotDealLabel: HotDealLabelParcel?,
    val displayLabelType: ProductDisplayLabelType?,
    val sizes: List<SizeWithOfferParcel>,
    val color: String?
) : Parcelable, RecommendedListItemMappable {

    /**
     * Compares all 21 properties, including the mutable isFavourite and checked. Toggling either
     * flag on an item held in a HashSet or used as a map key makes it unreachable there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WishListProductItem) return false

        if (sku != other.sku) return false
        if (name != other.name) return false
        if (model != other.model) return false
        if (price != other.price) return false
        if (promoPrice != other.promoPrice) return false
        if (discount != other.discount) return false
        if (newLabel != other.newLabel) return false
        if (isFavourite != other.isFavourite) return false
        if (isSoldOut != other.isSoldOut) return false
        if (image != other.image) return false
        if (type != other.type) return false
        if (checked != other.checked) return false
        if (cachedImage != other.cachedImage) return false
        if (cachedImageType != other.cachedImageType) return false
        if (ecoFriendlyLabel != other.ecoFriendlyLabel) return false
        if (actionLabel != other.actionLabel) return false
        if (promoLabel != other.promoLabel) return false
        if (hotDealLabel != other.hotDealLabel) return false
        if (displayLabelType != other.displayLabelType) return false
        if (sizes != other.sizes) return false
        if (color != other.color) return false

        return true
    }

    /**
     * Booleans add 1 or 0 and null properties add 0, so the hash follows the same mutable flags
     * that equals checks.
     */
    override fun hashCode(): Int {
        var result = sku.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + (promoPrice?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (newLabel?.hashCode() ?: 0)
        result = 31 * result + (if (isFavourite) 1 else 0)
        result = 31 * result + (if (isSoldOut) 1 else 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (if (checked) 1 else 0)
        result = 31 * result + (cachedImage?.hashCode() ?: 0)
        result = 31 * result + (cachedImageType?.hashCode() ?: 0)
        result = 31 * result + (ecoFriendlyLabel?.hashCode() ?: 0)
        result = 31 * result + (actionLabel?.hashCode() ?: 0)
        result = 31 * result + (promoLabel?.hashCode() ?: 0)
        result = 31 * result + (hotDealLabel?.hashCode() ?: 0)
        result = 31 * result + (displayLabelType?.hashCode() ?: 0)
        result = 31 * result + sizes.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WishListProductItem(" +
            "sku=$sku, " +
            "name=$name, " +
            "model=$model, " +
            "price=$price, " +
            "promoPrice=$promoPrice, " +
            "discount=$discount, " +
            "newLabel=$newLabel, " +
            "isFavourite=$isFavourite, " +
            "isSoldOut=$isSoldOut, " +
            "image=$image, " +
            "type=$type, " +
            "checked=$checked, " +
            "cachedImage=$cachedImage, " +
            "cachedImageType=$cachedImageType, " +
            "ecoFriendlyLabelParcel=$ecoFriendlyLabel, " +
            "actionLabelParcel=$actionLabel, " +
            "promoLabel=$promoLabel, " +
            "hotDealLabel=$hotDealLabel, " +
            "displayLabelType=$displayLabelType, " +
            "sizes=$sizes, " +
            "color=$color" +
            ")"
    }

    /**
     * The read order must match writeToParcel exactly. The three parcelable prices are read with
     * this class's loader, and a null regular price fails the !!. Each slot guarded by readInt()
     * == 0 consumes the presence flag first and reads the payload only when the flag is nonzero.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readParcelable<MarketplacePrice>(WishListProductItem::class.java.classLoader)!!,
        parcel.readParcelable(WishListProductItem::class.java.classLoader),
        parcel.readParcelable(WishListProductItem::class.java.classLoader),
        if (parcel.readInt() == 0) null else Label.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else OfferImageType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else EcoFriendlyLabelParcel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ActionLabelParcel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PromoLabelParcel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else HotDealLabelParcel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProductDisplayLabelType.valueOf(parcel.readString()!!),
        parcel.readInt().let { size ->
            ArrayList<SizeWithOfferParcel>(size).apply {
                repeat(size) { add(SizeWithOfferParcel.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sku.orEmpty())
        dest.writeString(name)
        dest.writeString(model)
        dest.writeParcelable(price, flags)
        dest.writeParcelable(promoPrice, flags)
        dest.writeParcelable(discount, flags)
        // let returns the Unit from writeToParcel, which is non-null, so the elvis branch writes 0
        // only when newLabel itself is null. The same 1-then-payload / 0 scheme repeats for each
        // optional label below.
        newLabel?.let {
            dest.writeInt(0x1)
            newLabel.writeToParcel(dest, flags)
        } ?: dest.writeInt(0x0)
        // Boolean.compareTo(false) gives 1 for true and 0 for false, the encoding the reader
        // decodes with readInt() != 0.
        dest.writeInt(isFavourite.compareTo(false))
        dest.writeInt(isSoldOut.compareTo(false))
        dest.writeString(image)
        dest.writeString(type)
        dest.writeInt(checked.compareTo(false))
        dest.writeString(cachedImage)
        cachedImageType?.let {
            dest.writeInt(0x1)
            // Writes only the enum constant's name, which the reader turns back into the constant
            // with valueOf.
            dest.writeString(cachedImageType.name)
        } ?: dest.writeInt(0x0)
        ecoFriendlyLabel?.let {
            dest.writeInt(0x1)
            ecoFriendlyLabel.writeToParcel(dest, flags)
        } ?: dest.writeInt(0x0)
        actionLabel?.let {
            dest.writeInt(0x1)
            actionLabel.writeToParcel(dest, flags)
        } ?: dest.writeInt(0x0)
        promoLabel?.let {
            dest.writeInt(0x1)
            promoLabel.writeToParcel(dest, flags)
        } ?: dest.writeInt(0x0)
        hotDealLabel?.let {
            dest.writeInt(0x1)
            hotDealLabel.writeToParcel(dest, flags)
        } ?: dest.writeInt(0x0)
        displayLabelType?.let {
            dest.writeInt(0x1)
            dest.writeString(displayLabelType.name)
        } ?: dest.writeInt(0x0)
        // The count comes first so the reader knows how many entries follow. Elements are written
        // bare, with no null markers.
        dest.writeInt(sizes.size)
        sizes.forEach { sizeWithOfferParcel -> sizeWithOfferParcel.writeToParcel(dest, flags) }
        dest.writeString(color)
    }

    /**
     * Conversion to CategoryProduct fills in what the wishlist does not carry: image positions 0
     * and no colour variants. A missing model or type becomes an empty string.
     */
    fun toCategoryProduct(): CategoryProduct {
        // displayLabelType is dropped when the product is sold out: a sold-out item carrying a
        // display label yields null here. images holds zero or one URL, depending on whether image
        // is set.
        return CategoryProduct(
            id = sku.orEmpty(),
            name = name,
            price = price,
            promoPrice = promoPrice,
            isFavourite = isFavourite,
            discount = discount,
            newLabel = newLabel,
            model = model.orEmpty(),
            images = listOfNotNull(image),
            modelImagePosition = 0,
            colorVariants = emptyList(),
            productImagePosition = 0,
            galleryCached = cachedImage?.let {
                // When cachedImage is present the gallery holds that one image, tagged with
                // cachedImageType. Otherwise every gallery list is empty, so galleryCached is
                // never null.
                GalleryCached(
                    images = listOf(
                        OfferImage(
                            url = it,
                            type = cachedImageType
                        )
                    ),
                    W280_H373 = emptyList(),
                    W770_H1026 = emptyList()
                )
            } ?: GalleryCached(
                images = emptyList(),
                W280_H373 = emptyList(),
                W770_H1026 = emptyList()
            ),
            promoLabelParcel = promoLabel,
            type = type.orEmpty(),
            ecoFriendlyLabel = ecoFriendlyLabel?.toEcoFriendlyLabel(),
            actionLabel = actionLabel?.toActionLabel(),
            displayLabelType = displayLabelType.takeIf { !isSoldOut },
            hotDealLabel = hotDealLabel?.toHotDealLabel(),
            sizes = sizes.map(SizeWithOfferParcel::toSizeWithOffer)
        )
    }

    /**
     * The promo price is folded into price through effectivePrice; the Ixlera campaign fields are
     * null.
     */
    override fun toListItem(index: Int, listType: RecommendedListType): RecommendedListItem {
        // model is reported as the item name and the product name as the brand. stores and
        // priceCatalogMin come from the sizes list. For price 199.99 with promo 149.99, price is
        // 149.99.
        return RecommendedListItem(
            index = index,
            listType = listType,
            id = sku,
            name = model ?: "",
            brand = name,
            price = effectivePrice,
            ixleraCampaignId = null,
            ixleraCampaignHash = null,
            stores = sizes.toStoreItems(),
            priceCatalogMin = sizes.findLowestPrice(),
            currency = price.currency
        )
    }

    /**
     * Positional arguments mirror toListItem, with color added and two fixed nulls. The argument
     * order must follow WishlistItem's constructor, because no names guard it.
     */
    fun toWishlistItem(index: Int, listType: WishlistItemType): WishlistItem {
        return WishlistItem(
            index,
            listType,
            sku,
            model ?: "",
            name,
            effectivePrice,
            color,
            null,
            null,
            sizes.toStoreItems(),
            price.currency
        )
    }

    /**
     * For name "Boots" and model "X1" this gives "Boots X1". A null model gives just "Boots".
     */
    val fullName: String
        get() = model?.let { model -> "%s %s".format(name, model) } ?: name

    /**
     * Uses the promo amount when promoPrice is set, otherwise the regular amount. With price 120
     * and no promo, the result is 120.0.
     */
    val effectivePrice: Double
        get() = promoPrice?.amount?.toDouble() ?: price.amount.toDouble()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishListProductItem> {
            // Delegates to the private Parcel constructor, so reading stays in step with
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel) = WishListProductItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<WishListProductItem?>(size)
        }
    }
}
