/*
 * Holds one catalogue offer and turns it into the product, stylization and search item models. The
 * three converters share the same steps. Each marks the item as a favourite when a wishlist
 * entry's sku value equals id. Each picks images from both gallery and cachedGallery. Each gets
 * its label type from LabelTypeResolver, passing this offer as an ItemWithLabels.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.model.gallery.GalleryCached
import pl.valvotra.domain.model.product.ActionLabel
import pl.valvotra.domain.model.product.HotDealLabel
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplacePrice
import pl.valvotra.domain.model.product.StylingModel
import pl.valvotra.domain.model.size.MeasureInfo
import pl.valvotra.domain.model.size.OfferSizeTable
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.utils.ItemWithLabels
import pl.valvotra.domain.utils.LabelTypeResolver

data class Offer(
    val id: String,
    val name: String,
    val model: String?,
    val isAvailable: Boolean,
    val gallery: List<OfferImage>,
    val priceGross: MarketplacePrice,
    val promoPrice: MarketplacePrice?,
    val discount: MarketplaceDiscount?,
    val variants: List<Offer>,
    val newLabel: Label?,
    val youtubeVideoId: String?,
    val images360View: List<String>,
    val link: String?,
    val brandId: String,
    val brand: String,
    val offerSizeTable: List<OfferSizeTable>?,
    val offerSizeTableTypes: List<String>,
    val color: String?,
    val colorCode: String?,
    val category: String?,
    val cachedGallery: GalleryCached,
    override val promoLabel: PromoLabel?,
    val packShotImagePosition: Int,
    val modelImagePosition: Int,
    val productGroupAssociatedValueId: String?,
    val type: String?,
    val fashionClubEnabled: Boolean,
    val mainStyling: StylingModel?,
    val additionalStyling: List<StylingModel>,
    override val ecoFriendlyLabel: EcoFriendlyLabel?,
    val sizes: List<SizeWithOffer>,
    val actionLabel: ActionLabel?,
    val categoryPath: String?,
    val measureInfo: MeasureInfo?,
    override val hotDealLabel: HotDealLabel?,
    val details: List<ProductDetailsParameter>,
): ItemWithLabels {
    /**
     * Gives the ItemWithLabels contract the same value as discount, so LabelTypeResolver and the
     * converters read one source.
     */
    override val marketplaceDiscount: MarketplaceDiscount?
        get() = discount

    /**
     * Mirrors actionLabel under the ItemWithLabels name.
     */
    override val action: ActionLabel?
        get() = actionLabel

    /**
     * The flag picks the first image when false. When true it picks the image at the index from
     * ProductsListItem.countPackShotImages(gallery).
     */
    fun toProductItem(
        wishLists: List<WishListProduct>,
        takeProductPhotoImage: Boolean = false
    ): ProductItem {

        val imageUrl = getGalleryImageUrl(takeProductPhotoImage)
        // This is a linear scan; an empty wishLists gives false.
        val isPresentInWishLists = wishLists.any { it.sku.value == id }
        val cachedImageUrl = getCachedImageUrl(takeProductPhotoImage)

        // A null link becomes an empty string here, and the promo label is left out of the label
        // type.
        return ProductItem(
            id = id,
            image = imageUrl,
            name = name,
            price = priceGross,
            promoPrice = promoPrice,
            isFavourite = isPresentInWishLists,
            discount = marketplaceDiscount,
            newLabel = newLabel,
            offerSizeTable = offerSizeTable,
            offerSizeTableTypes = offerSizeTableTypes,
            cachedImage = cachedImageUrl,
            model = model,
            ecoFriendlyLabel = ecoFriendlyLabel,
            brandName = brand,
            actionLabel = action,
            link = link.orEmpty(),
            category = category,
            measureInfo = measureInfo,
            displayLabelType = resolveDisplayLabelType(includePromoLabel = false),
            hotDealLabel = hotDealLabel,
            sizes = sizes,
        )
    }

    /**
     * Always prefers a MODEL image and never looks at an index.
     */
    fun toProductStylizationItem(
        wishLists: List<WishListProduct>,
        webStore: WebStore,
    ): ProductStylizationItem {
        val modelImageUrl = findModelImage(gallery)?.url
        val isPresentInWishLists = wishLists.any { it.sku.value == id }
        // This lookup runs on cachedGallery by itself, so the cached image can sit at a different
        // position than the gallery one.
        val cachedModelImageUrl = findModelImage(cachedGallery.images)?.url
        return ProductStylizationItem(
            id = id,
            image = modelImageUrl,
            name = name,
            price = priceGross,
            promoPrice = promoPrice,
            isFavourite = isPresentInWishLists,
            discount = marketplaceDiscount,
            newLabel = newLabel,
            cachedImage = cachedModelImageUrl,
            model = model,
            ecoFriendlyLabel = ecoFriendlyLabel,
            brandName = brand,
            actionLabel = action,
            displayLabelType = resolveDisplayLabelType(includePromoLabel = false),
            hotDealLabel = hotDealLabel,
            sizes = sizes,
        )
    }

    /**
     * isSoldOut is always false, and labels and variants are always empty, whatever this offer's
     * variants hold. Unlike the other converters, link stays nullable and the label type includes
     * the promo label.
     */
    fun toSearchProduct(wishLists: List<WishListProduct>) = ProductsListItem.SearchProduct(
        id = id,
        name = name,
        model = model,
        discount = marketplaceDiscount,
        newLabel = newLabel,
        price = priceGross,
        promoPrice = promoPrice,
        isFavourite = wishLists.any { it.sku.value == id },
        isSoldOut = false,
        images = gallery,
        productImagePosition = ProductsListItem.countPackShotImages(gallery),
        secondaryModelImage = ProductsListItem.countModelImages(gallery),
        labels = emptyList(),
        variants = emptyList(),
        cachedGallery = cachedGallery,
        promoLabel = promoLabel,
        isAvailable = isAvailable,
        youtubeVideoId = youtubeVideoId,
        images360View = images360View,
        link = link,
        brandId = brandId,
        brand = brand,
        color = color,
        colorCode = colorCode,
        category = category,
        productGroupAssociatedValueId = productGroupAssociatedValueId,
        type = type,
        fashionClubEnabled = fashionClubEnabled,
        ecoFriendlyLabel = ecoFriendlyLabel,
        sizes = sizes,
        actionLabel = action,
        displayLabelType = resolveDisplayLabelType(),
        hotDealLabel = hotDealLabel,
        details = details,
    )

    /**
     * Both toProductItem and toProductStylizationItem pass false. Only toSearchProduct uses the
     * default true.
     */
    fun resolveDisplayLabelType(includePromoLabel: Boolean = true): ProductDisplayLabelType? {
        return LabelTypeResolver.resolveDisplayLabelType(this, includePromoLabel)
    }

    /**
     * Returns the first MODEL image, otherwise the first image of any type, including one with a
     * null type. It is null only for an empty list. Example: [PACK_SHOT a, MODEL b] gives b, and
     * [PACK_SHOT a] gives a.
     */
    fun findModelImage(images: List<OfferImage>): OfferImage? {
        return images.firstOrNull { it.type == OfferImageType.MODEL }
            ?: images.firstOrNull()
    }

    /**
     * The index is counted from gallery but applied to cachedGallery, so the two lists must stay
     * in the same order. getOrNull turns an out-of-range index into null. For example, index 2 on
     * a two-image cachedGallery gives null.
     */
    fun getCachedImageUrl(takeProductPhotoImage: Boolean): String? {
        return if (takeProductPhotoImage) {
            val position = ProductsListItem.countPackShotImages(gallery)
            cachedGallery.images.getOrNull(position)?.url
        } else cachedGallery.images.firstOrNull()?.url
    }

    /**
     * Same choice as getCachedImageUrl, applied to gallery. An index past the end gives null.
     */
    fun getGalleryImageUrl(takeProductPhotoImage: Boolean): String? {
        return if (takeProductPhotoImage) {
            val position = ProductsListItem.countPackShotImages(gallery)
            gallery.getOrNull(position)?.url
        } else gallery.firstOrNull()?.url
    }
}
