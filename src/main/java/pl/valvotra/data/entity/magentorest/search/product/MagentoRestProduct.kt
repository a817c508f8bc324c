/*
 * MagentoRestProduct turns one product from a search response into the domain Offer that toOffer
 * builds, along with size and price helpers. Prices are looked up by locale and then currency, and
 * each size entry comes from one variant, using the size label that getSizeLabel picks from the
 * family's variant dimension or the variant's own size. An EU label is read from each variant's
 * untyped values map under KEY_PRODUCT_CARD_SIZE and feeds the combined size labels, one-size
 * detection and size tables. No state is cached, so every getter and call recomputes from the
 * constructor properties, and toOffer builds the size offers twice, for isAvailable and for sizes.
 */
package pl.valvotra.data.entity.magentorest.search.product

import java.util.Locale
import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.magentorest.search.category.FamilyResponse
import pl.valvotra.data.entity.magentorest.search.description.mapProductValuesToProductDetailsParameters
import pl.valvotra.data.entity.magentorest.search.product.label.LabelValueResponse
import pl.valvotra.data.entity.magentorest.search.product.price.SearchProductValuePriceValueElement
import pl.valvotra.data.entity.magentorest.search.product.price.toMarketPlaceDiscount
import pl.valvotra.data.repository.api.GalleryPrefix
import pl.valvotra.data.repository.api.buildPrefixedGalleryUrl
import pl.valvotra.data.repository.api.prefixGalleryImages
import pl.valvotra.data.utils.ApiRepositoryUtil
import pl.valvotra.data.utils.toJsonOrNull
import pl.valvotra.domain.ext.isOneSize
import pl.valvotra.domain.model.Label
import pl.valvotra.domain.model.Offer
import pl.valvotra.domain.model.ProductDetailsParameter
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.ProductsListItem
import pl.valvotra.domain.model.PromoLabel
import pl.valvotra.domain.model.SizeWithOffer
import pl.valvotra.domain.model.allSizesOutOfStock
import pl.valvotra.domain.model.gallery.GalleryCached
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplacePrice
import pl.valvotra.domain.model.product.toMarketplaceDiscountType
import pl.valvotra.domain.model.product.toMarketplacePriceType
import pl.valvotra.domain.model.size.MeasureInfo
import pl.valvotra.domain.model.size.MeasureInfoItem
import pl.valvotra.domain.model.size.OfferSizeTable
import pl.valvotra.domain.utils.ProductUtils

/**
 * values holds the typed attributes that most getters read, while valuesOriginal is kept untyped
 * and used only by getDetails, and only when it is a Map.
 */
data class MagentoRestProduct(
    val id: String,
    val variants: Map<String, SearchProductVariant>,
    val valuesOriginal: Any?,
    val values: SearchProductValues,
    val family: FamilyResponse?,
    val categories: List<List<SearchProductCategory>>?,
) {
    companion object {
        /**
         * Key of the variant attribute whose value.label is treated as the EU size and also as the
         * second table label of a size table.
         */
        private const val KEY_PRODUCT_CARD_SIZE = "rozmiar_karta_produktu"
        /**
         * Size type codes, compared after uppercasing with Locale.ROOT, for which the combined
         * size label leaves out the size type code.
         */
        private val SIZE_CODES_TO_HIDE = listOf("PRODUCENTA", "KOLNIERZYK", "MET", "METM", "METY", "INT")
    }

    val category get() = values.category?.value

    val color get() = values.color?.value?.label

    val colorCode get() = values.color?.value?.code

    /**
     * The image list is mapped again on every access and is empty when the product has no images
     * value.
     */
    val images get() = values.images?.value?.map { it.toOfferImage() } ?: listOf()

    /**
     * Both elements are converted with the member extension getMarketplacePrice at the bottom of
     * the class, and ProductUtils is consulted only when both conversions succeed.
     */
    fun getMarketPlacePromoPrice(
        price: SearchProductValuePriceValueElement?,
        finalPrice: SearchProductValuePriceValueElement?,
    ): MarketplacePrice? {
        val finalMarketplacePrice = finalPrice.getMarketplacePrice()
        val marketplacePrice = price.getMarketplacePrice()

        if (finalMarketplacePrice != null && marketplacePrice != null) {
            return ProductUtils.getDifferentFinalPrice(
                finalMarketplacePrice,
                marketplacePrice,
            )
        }

        // Reached when the offer lacks a price or a final price, so sizes without both get no
        // promo price.
        return null
    }

    fun getMarketplaceDiscount(
        locale: String,
        storeCurrency: String,
    ): MarketplaceDiscount? {
        // Nested lookup, first by locale and then by store currency; a missing locale or currency
        // gives null here.
        val discount = values.discount.value[locale]?.get(storeCurrency)

        // A zero amount counts as no discount, so callers never get a MarketplaceDiscount with
        // amount 0.
        if (discount == null || discount.amount == 0) {
            return null
        }

        return MarketplaceDiscount(
            amount = discount.amount,
            currency = discount.currency,
            type = discount.type?.toMarketplaceDiscountType(),
        )
    }

    fun getMarketplaceFinalPrice(
        locale: String,
        currency: String,
    ): MarketplacePrice {
        // A missing locale or currency entry gives a zero-amount price in the requested currency
        // with a null type instead of null. For example, currency "PLN" absent under the locale
        // gives toMoney(0.0) in "PLN". The element's own currency wins when present.
        return values.finalPrice.value[locale]?.get(currency)?.let { priceValue ->
            MarketplacePrice(
                amount = ApiRepositoryUtil.toMoney(priceValue.amount),
                currency = priceValue.currency ?: currency,
                type = priceValue.type?.toMarketplacePriceType(),
            )
        } ?: MarketplacePrice(
            amount = ApiRepositoryUtil.toMoney(0.0),
            currency = currency,
            type = null,
        )
    }

    fun getMarketplacePrice(
        locale: String,
        currency: String,
    ): MarketplacePrice {
        // Same fallback rules as getMarketplaceFinalPrice but read from values.price, and toOffer
        // passes both results to ProductUtils to derive the promo price.
        return values.price.value[locale]?.get(currency)?.let { priceValue ->
            MarketplacePrice(
                amount = ApiRepositoryUtil.toMoney(priceValue.amount),
                currency = priceValue.currency ?: currency,
                type = priceValue.type?.toMarketplacePriceType(),
            )
        } ?: MarketplacePrice(
            amount = ApiRepositoryUtil.toMoney(0.0),
            currency = currency,
            type = null,
        )
    }

    /**
     * Null when the product has no display name or none for this locale.
     */
    fun getModel(locale: String): String? = values.displayName?.value?.get(locale)

    /**
     * The display name is the manufacturer label, the same value as brand.
     */
    val name get() = brand

    /**
     * Only the badge stored under the "nowosc" key for the locale is used, and only its label text
     * is kept.
     */
    fun getNewLabel(locale: String): Label? = values.productBadge?.value?.get(locale)?.get("nowosc")
        ?.label
        ?.let { Label(text = it) }

    fun getPromoLabel(
        locale: String,
        moshiAdapters: MoshiAdapters,
    ): PromoLabel? {
        // marketingActions passes through the label adapter, and a null result makes the whole
        // chain null. Entries for the locale are kept only if isLabel accepts them, and entries
        // without a promo label are dropped.
        val labels = moshiAdapters.searchProductLabelValueAdapter.toJsonOrNull(values.marketingActions)
            ?.value
            ?.get(locale)
            ?.values
            ?.filter { isLabel(it, locale, moshiAdapters) }
            ?.mapNotNull { it.getPromoLabel(locale) }
        // The first label that has an active label wins, and the result is null when none
        // qualifies.
        return labels?.find { it.getActiveLabel() != null }
    }

    /**
     * Null when the variant values are not a map, lack the KEY_PRODUCT_CARD_SIZE entry, or hold no
     * string at value.label.
     */
    private fun getEUSizeLabel(searchProductVariant: SearchProductVariant) = (searchProductVariant.values as? Map<*, *>)
        ?.filter { it.key == KEY_PRODUCT_CARD_SIZE }
        ?.map(::transformAttributeEntryToLabel)
        ?.firstOrNull()

    /**
     * With a family variant dimension, the variant label for that dimension is used, and the
     * variant size stands in when that label is null. Without a dimension, the size is used
     * directly.
     */
    fun getSizeLabel(searchProductVariant: SearchProductVariant): String =
        variantDimension?.let { searchProductVariant.getVariantLabel(it) ?: searchProductVariant.size }
            ?: searchProductVariant.size

    fun getSizeLabelWithEUSize(searchProductVariant: SearchProductVariant): String {
        val sizeType = values.sizeType?.value?.code
        val sizeLabel = getSizeLabel(searchProductVariant)
        val euSizeLabel = getEUSizeLabel(searchProductVariant)
        // Add eu label to size label if sizeLabel is different from euSizeLabel
        // Exceptions:
        // - SIZE_CODES_TO_HIDE - sizeTypes that should not display size type
        return if (sizeType != null && euSizeLabel != null && sizeLabel != euSizeLabel) {
            // Example: size label "38", size type "FR" and EU label "40" give "38 FR / 40 EU",
            // while size type "int" matches INT after uppercasing and gives "38 / 40 EU".
            if (SIZE_CODES_TO_HIDE.contains(sizeType.uppercase(Locale.ROOT))) {
                "$sizeLabel / $euSizeLabel EU"
            } else {
                "$sizeLabel $sizeType / $euSizeLabel EU"
            }
        } else {
            // Also chosen when the EU label equals the size label, so "40" with EU label "40"
            // stays "40" rather than "40 ... / 40 EU".
            sizeLabel
        }
    }

    /**
     * One entry per variant in the map's iteration order, with stock taken from stockQuantity.
     */
    fun getSizeWithOffers(): List<SizeWithOffer> = variants.map { (_, productVariant) ->
        val uniqueSizeLabel = getSizeLabel(productVariant)
        // The default offer may be null; then the store and offer fields below are null, internal
        // defaults to true, and the prices are null.
        val offer = productVariant.getDefaultOffer()

        SizeWithOffer(
            productSku = id,
            value = uniqueSizeLabel,
            productVariantSku = ProductVariantSku(
                sku = productVariant.id,
                text = uniqueSizeLabel,
                storeId = offer?.store?.id,
                storeName = offer?.store?.name,
                internal = offer?.store?.internal ?: true,
                offerId = offer?.id,
            ),
            count = productVariant.stockQuantity,
            sizeLabel = getSizeLabelWithEUSize(productVariant),
            price = offer?.price.getMarketplacePrice(),
            promoPrice = getMarketPlacePromoPrice(
                price = offer?.price,
                finalPrice = offer?.finalPrice,
            ),
            discount = offer?.discount?.toMarketPlaceDiscount(),
            isOneSizeProduct = isOneSizeLabel(productVariant),
        )
    }

    val type get() = values.type?.value?.label

    /**
     * The EU label is checked first, and the size label is checked only when the variant has no EU
     * label.
     */
    fun isOneSizeLabel(searchProductVariant: SearchProductVariant): Boolean = getEUSizeLabel(searchProductVariant)
        ?.isOneSize()
        ?: getSizeLabel(searchProductVariant).isOneSize()

    /**
     * Builds every size offer afresh and negates allSizesOutOfStock over them.
     */
    fun isProductAvailable(): Boolean = !getSizeWithOffers().allSizesOutOfStock()

    private val brand get() = values.manufacturer.value.label

    private val brandId get() = values.manufacturer.value.code

    /**
     * An empty list results when attributes is null or valuesOriginal is not a map.
     */
    private fun getDetails(
        moshiAdapters: MoshiAdapters,
        locale: String,
        imageUrlPrefix: String,
        attributes: Map<String, SearchAttribute>?,
    ): List<ProductDetailsParameter> = attributes?.let { attributes ->
        (valuesOriginal as? Map<*, *>)?.mapProductValuesToProductDetailsParameters(moshiAdapters, attributes, locale, imageUrlPrefix)
    } ?: listOf()

    private fun getLink(
        productLinkPrefix: String,
        locale: String,
    ): String {
        // Example: prefix "/pl" and URL key "dress-1" give "/pl/p/dress-1".
        return "$productLinkPrefix/p/${values.urlKey.value[locale]}"
    }

    private fun getMeasureInfo(imageUrlPrefix: String): MeasureInfo? {
        // Products without a size table get no measure info at all; each dimension becomes one
        // item with its key as title.
        val sizeTable = values.sizeTable ?: return null
        val img = sizeTable.imageUrl.buildPrefixedGalleryUrl(GalleryPrefix.W_560_H_746, imageUrlPrefix)
        val descriptions = sizeTable.dimensions.map {
            MeasureInfoItem(
                title = it.key,
                label = it.label,
            )
        }
        return MeasureInfo(img, descriptions)
    }

    private fun getProductGroupAssociatedValueId(): String? = values.productGroupAssociated?.value

    /**
     * Reads values[KEY_PRODUCT_CARD_SIZE]["value"]["label"] like getEUSizeLabel, but returns ""
     * instead of null when any level is missing or has another type.
     */
    private fun getSecondProductVariantTableTypeLabel(productVariant: SearchProductVariant): String =
        (productVariant.values as? Map<*, *>)?.let { values ->
            (values[KEY_PRODUCT_CARD_SIZE] as? Map<*, *>)?.let { secondTableType ->
                (secondTableType["value"] as? Map<*, *>)?.let { value ->
                    value["label"] as? String
                }
            }
        } ?: ""

    private fun getSizeTable(
        moshiAdapters: MoshiAdapters,
        attributes: Map<String, SearchAttribute>?,
    ): List<OfferSizeTable>? {
        // Null, not an empty list, when the product has no variants.
        if (variants.values.isNotEmpty()) {
            val sizeTableList = mutableListOf<OfferSizeTable>()

            variants.values.forEach { productVariant ->
                // Table type could be different for each variant
                val sizeVariants = productVariant.convertValuesToSizeVariants(moshiAdapters, attributes)
                // The table key is the variant's size label, so variants sharing a size label
                // merge into one table.
                val tableType = getSizeLabel(productVariant)
                sizeVariants.forEach { sizeVariant ->
                    // Only one table is kept per table type
                    val currentTable = sizeTableList.find {
                        it.key == tableType
                    }

                    if (currentTable == null) {
                        val offerSizeTable = OfferSizeTable(
                            key = tableType,
                            additionalKey = getSecondProductVariantTableTypeLabel(productVariant),
                            values = mutableMapOf(sizeVariant.label to sizeVariant.size),
                            sizeLabel = getSizeLabelWithEUSize(productVariant),
                        )
                        sizeTableList.add(offerSizeTable)
                    } else {
                        (currentTable.values as MutableMap<String, String>)[sizeVariant.label] = sizeVariant.size
                    }
                }
            }
            return sizeTableList
        }
        return null
    }

    private fun getSizeTableTypes(
        provideEuSizeString: () -> String,
        provideCommonSizeString: () -> String,
    ): List<String> {
        val sizeTableTypes = mutableListOf<String>()
        // The first entry is always present: the product's size type label, or the common size
        // string when there is none.
        sizeTableTypes.add(values.sizeType?.value?.label ?: provideCommonSizeString())

        // True when any variant has a non-empty second table label that differs from its own size.
        val variantTableType = variants.values.any {
            val tableTypeLabel = getSecondProductVariantTableTypeLabel(it)
            tableTypeLabel != "" && tableTypeLabel != it.size
        }

        if (variantTableType) {
            val tableCodeType = values.sizeType?.value?.code
            // Do not add "EU" table type as default in section
            if (tableCodeType != null && tableCodeType != "EU") {
                // The result therefore has either one entry or two, the second being the EU size
                // string.
                sizeTableTypes.add(provideEuSizeString())
            }
        }

        return sizeTableTypes
    }

    /**
     * A YouTube link attribute wins over the generic video value. Video values containing "vimeo"
     * are kept whole, and others are trimmed like YouTube links.
     */
    private val videoLink
        get(): String? = values.youtubeLink?.value?.let(::substringYoutubeLink)
            ?: values.video
                ?.value
                ?.let { if (!it.contains("vimeo")) substringYoutubeLink(it) else it }

    /**
     * Code "tak" gives true and any other code gives false, while a missing producer, flag or
     * locale entry gives true.
     */
    private fun isFashionClubEnabled(locale: String): Boolean =
        values.producent?.value?.values?.valvotraFashionClub?.get(locale)?.code?.let { it == "tak" }
            ?: true

    private fun isLabel(
        labelValue: LabelValueResponse,
        locale: String,
        moshiAdapters: MoshiAdapters,
    ) = labelValue.values != null && labelValue.isLabelAvailable(
        locale,
        moshiAdapters,
    )

    private fun substringYoutubeLink(link: String): String = if (link.contains("www.youtube.com")) {
        link.substringAfter("?v=")
    } else {
        link.substringBefore("?")
    }

    val variantDimension get() = family?.variantDimension

    fun toOffer(
        locale: String,
        currency: String,
        imageUrlPrefix: String,
        productLinkPrefix: String,
        moshiAdapters: MoshiAdapters,
        attributes: Map<String, SearchAttribute>?,
        provideEuSizeString: () -> String,
        provideCommonSizeString: () -> String,
        provideVariants: (String) -> List<Offer>,
    ): Offer {
        // Gallery image lists are built with different GalleryPrefix sizes from the same images,
        // and provideVariants is called with this product's id.
        return Offer(
            id = id,
            name = name,
            model = getModel(locale),
            isAvailable = isProductAvailable(),
            gallery = images.prefixGalleryImages(
                GalleryPrefix.W_1536_H_2048,
                imageUrlPrefix,
            ),
            priceGross = getMarketplacePrice(locale, currency),
            promoPrice = ProductUtils.getDifferentFinalPrice(
                getMarketplaceFinalPrice(locale, currency),
                getMarketplacePrice(locale, currency),
            ),
            discount = getMarketplaceDiscount(locale, currency),
            variants = provideVariants(id),
            newLabel = getNewLabel(locale),
            youtubeVideoId = videoLink,
            images360View = emptyList(),
            link = getLink(
                productLinkPrefix = productLinkPrefix,
                locale = locale,
            ),
            brandId = brandId,
            brand = brand,
            offerSizeTable = getSizeTable(
                moshiAdapters = moshiAdapters,
                attributes = attributes,
            ),
            offerSizeTableTypes = getSizeTableTypes(provideEuSizeString, provideCommonSizeString),
            color = color,
            colorCode = colorCode,
            category = category,
            cachedGallery = GalleryCached(
                images = images.prefixGalleryImages(
                    GalleryPrefix.W_560_H_746,
                    imageUrlPrefix,
                ),
                W280_H373 = images.prefixGalleryImages(
                    GalleryPrefix.W_280_H_373,
                    imageUrlPrefix,
                ),
                W770_H1026 = images.prefixGalleryImages(
                    GalleryPrefix.W_560_H_746,
                    imageUrlPrefix,
                ),
            ),
            promoLabel = getPromoLabel(
                locale = locale,
                moshiAdapters = moshiAdapters,
            ),
            packShotImagePosition = ProductsListItem.countPackShotImages(images),
            modelImagePosition = ProductsListItem.countModelImages(images),
            productGroupAssociatedValueId = getProductGroupAssociatedValueId(),
            type = this.type,
            fashionClubEnabled = isFashionClubEnabled(locale),
            mainStyling = values.mainStyling?.value?.firstOrNull()?.toStylingModel(),
            additionalStyling = values.additionalStyling?.value?.map { it.toStylingModel() } ?: emptyList(),
            sizes = getSizeWithOffers(),
            ecoFriendlyLabel = values.ecoFriendly?.getLabel(
                attributes?.getProductValueAttribute(
                    productValueKey = SearchProductValues.ECO_FRIENDLY_KEY,
                ),
            ),
            actionLabel = values.actionLabel?.getActionLabel(
                localeCode = locale,
                valueAttribute = attributes?.getProductValueAttribute(
                    productValueKey = SearchProductValues.ACTION_LABEL_KEY,
                ),
            ),
            categoryPath = categories?.firstOrNull()
                ?.map {
                    it.translations?.get(locale)?.label
                }
                ?.joinToString("/"),
            measureInfo = getMeasureInfo(imageUrlPrefix = imageUrlPrefix),
            hotDealLabel = values.hotDeal?.getHotDealLabel(locale),
            details = getDetails(
                moshiAdapters = moshiAdapters,
                locale = locale,
                imageUrlPrefix = imageUrlPrefix,
                attributes = attributes,
            ),
        )
    }

    /**
     * A member extension, so it is callable only in this class's scope. A null receiver gives
     * null, and the currency is copied as is, with no fallback to a requested currency.
     */
    fun SearchProductValuePriceValueElement?.getMarketplacePrice(): MarketplacePrice? = this?.let {
        MarketplacePrice(
            amount = ApiRepositoryUtil.toMoney(it.amount),
            currency = it.currency,
            type = it.type?.toMarketplacePriceType(),
        )
    }

    /**
     * Returns the entry value's value.label string, or null when any step is not a map or not a
     * string.
     */
    private fun transformAttributeEntryToLabel(entry: Map.Entry<*, *>): String? = (entry.value as? Map<*, *>)
        ?.get("value")
        ?.let { it as? Map<*, *> }
        ?.get("label")
        ?.let { it as? String }
}
