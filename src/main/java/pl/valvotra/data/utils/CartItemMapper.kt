/*
 * Turns shopping-cart lines and customer-order lines into domain CartItem objects, filling product
 * details such as name, images, model, colour and sizes from a REST catalog product matched to
 * each line. The cart path receives its MagentoRestProduct ready-made. Both order paths first
 * convert the whole ProductsResponse and then pick the product whose id equals the line's parent
 * sku. All three paths share the variant helpers at the bottom, and each of those looks up a
 * variant by comparing its id with the line's variant sku. Amounts go through
 * ApiRepositoryUtil.toMoney. The previous price is kept only when it differs from the final price.
 */
package pl.valvotra.data.utils

import java.math.BigDecimal
import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.magentorest.search.product.MagentoRestProduct
import pl.valvotra.data.entity.magentorest.search.product.ProductsResponse
import pl.valvotra.data.entity.magentorest.search.product.SearchProductVariant
import pl.valvotra.data.entity.magentorest.search.product.toProducts
import pl.valvotra.data.entity.magentorest.search.product.price.toMarketPlaceDiscount
import pl.valvotra.data.fragment.CommonCartFragment
import pl.valvotra.data.orders.CustomerOrderExtQuery
import pl.valvotra.data.repository.api.GalleryPrefix
import pl.valvotra.data.repository.api.buildPrefixedGalleryUrl
import pl.valvotra.data.repository.api.prefixGalleryImages
import pl.valvotra.domain.ext.isPositive
import pl.valvotra.domain.ext.orZero
import pl.valvotra.domain.ext.require
import pl.valvotra.domain.model.CartItem
import pl.valvotra.domain.model.CartItemOtherSize
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku

/**
 * The mapping functions take six or seven inputs each, which this suppression allows.
 */
@Suppress("LongParameterList")
object CartItemMapper {

    /**
     * Maps a line of the current cart. When restProduct is null, the catalog-derived fields fall
     * back: name and imageUrl become "", model is null, size is "", otherSizes is empty, and
     * isInStock and isOneSizeProduct are false. The variant sku, product id, product sku and stock
     * count go through require instead of receiving defaults.
     */
    fun toCartItem(
        cartStore: CommonCartFragment.Store?,
        item: CommonCartFragment.Item,
        locale: String?,
        restProduct: MagentoRestProduct?,
        imagesUrl: String,
        currency: String
    ): CartItem {
        // compareTo ignores BigDecimal scale, so 10.0 and 10.00 count as equal and give null. With
        // a price of 120 and a final price of 99, the old total is 120.
        val oldTotalPrice: BigDecimal? = ApiRepositoryUtil.toMoney(item.prices().price()).let {
            val current = ApiRepositoryUtil.toMoney(item.prices().finalPrice())
            if (current.compareTo(it) == 0) null else it
        }
        // This sku is the key that every variant helper below uses to find the matching entry in
        // restProduct's variants.
        val variantSku = item.sku().require()
        return CartItem(
            id = item.id(),
            productId = item.product().id().require(),
            productSku = ProductSku(item.product().sku().require()),
            productVariantSku = ProductVariantSku(
                sku = variantSku,
                text = "",
                isLastSelected = false,
                storeId = cartStore?.id(),
                storeName = cartStore?.name(),
                internal = cartStore?.internal() ?: true,
                offerId = item.offerId()
            ),
            name = restProduct?.name ?: "",
            quantity = item.quantity().toInt(),
            totalPrice = ApiRepositoryUtil.toMoney(item.prices().finalPrice()),
            oldTotalPrice = oldTotalPrice,
            maxQuantity = item.product().extStockCount().require().toInt(),
            // Available when the variant has at least as many units in stock as the cart holds
            isInStock = findVariant(variantSku, restProduct)?.let {
                // With 2 units in stock and 3 in the cart this gives false. When no variant
                // matches, the elvis below also gives false.
                it.stockQuantity >= item.quantity().toInt()
            } ?: false,
            imageUrl = restProduct?.values?.images?.value?.firstOrNull()?.url?.let {
                // The large image comes from the first entry of values.images at the 1536x2048
                // prefix. cachedImageUrl uses the product's images list at the 560x746 prefix
                // instead.
                it.buildPrefixedGalleryUrl(
                    GalleryPrefix.W_1536_H_2048,
                    imagesUrl
                )
            } ?: "",
            model = if (locale == null || restProduct == null) null
            else restProduct.getModel(locale),
            color = restProduct?.color,
            size = getVariantSizeLabel(variantSku, restProduct),
            otherSizes = getOtherSizes(variantSku, restProduct),
            cachedImageUrl = restProduct?.images?.prefixGalleryImages(
                galleryPrefix = GalleryPrefix.W_560_H_746,
                imageUrlPrefix = imagesUrl
            )?.firstOrNull()?.url,
            type = restProduct?.type,
            isAnyOtherVariantOnStock = getOtherSizes(variantSku, restProduct).any { it.count > 0 },
            clubDiscountPercent = if (
                item.discountLoyaltyTeldaTra() != null && item.prices().discountAmount().isPositive()
            )
                BigDecimal.valueOf(item.prices().discountPercent())
            else null,
            productFinalPrice = ApiRepositoryUtil.toMoney(item.prices().finalPrice()),
            productOriginalPrice = ApiRepositoryUtil.toMoney(item.prices().originalPrice()),
            productPrice = ApiRepositoryUtil.toMoney(item.prices().price()),
            clubDiscountStatus = ApiRepositoryUtil.toTeldaTraType(item.discountLoyaltyTeldaTra()),
            availability = CartItem.Availability(
                error = item.availability().error()?.let {
                    // An error object is created only when the cart reports one. Otherwise it
                    // stays null and only the available flag is carried.
                    CartItem.Availability.Error(code = it.code(), message = it.message())
                },
                available = item.availability().isAvailable()
            ),
            currency = currency,
            isOneSizeProduct = isOneSize(variantSku, restProduct)
        )
    }

    /**
     * Maps one item of a placed order. It does no stock or size lookup: maxQuantity is 0,
     * isInStock and isAnyOtherVariantOnStock are true, and otherSizes is empty. Missing price
     * values become zero through orZero, and a missing parent gives product id 0 and an empty
     * product sku.
     */
    fun orderItemToCartItem(
        item: CustomerOrderExtQuery.Item,
        restResponse: ProductsResponse,
        imagesUrl: String,
        locale: String,
        currency: String,
        moshiAdapters: MoshiAdapters
    ): CartItem {
        // The whole response is converted on each call, so mapping n items converts it n times.
        // When no product id equals the parent sku, rProduct is null and the catalog fields fall
        // back to "" or null. model then falls back to the parent's name.
        val rProduct = restResponse.items.toProducts(moshiAdapters = moshiAdapters).find { restProduct ->
            restProduct.id == item.productParent()?.sku()
        }
        val originalPrice = ApiRepositoryUtil.toMoney((item.originalPrice()?.value()).orZero())
        val itemFinalPrice = ApiRepositoryUtil.toMoney((item.itemFinalPriceExt()?.value()).orZero())
        val itemRegularPrice = ApiRepositoryUtil.toMoney((item.price()?.value()).orZero())
        // For a final price of 80 and an original price of 100, oldPrice is 100. When both are 100
        // it is null, and takeIf on a null receiver stays null.
        val oldPrice = if (itemFinalPrice.compareTo(originalPrice) == 0) null else originalPrice
        return CartItem(
            id = item.id().toString(),
            productId = item.productParent()?.id() ?: 0,
            productSku = ProductSku(item.productParent()?.sku() ?: ""),
            productVariantSku = ProductVariantSku(
                sku = item.sku()!!,
                text = "",
                isLastSelected = false,
                storeId = null,
                storeName = null,
                internal = true,
                offerId = null
            ),
            name = rProduct?.name ?: "",
            quantity = item.qtyOrdered()?.toInt() ?: 0,
            totalPrice = itemFinalPrice,
            // Old price is shown only when it differs from the final price and is not zero
            oldTotalPrice = oldPrice.takeIf { it != itemFinalPrice && it != BigDecimal.ZERO },
            maxQuantity = 0,
            isInStock = true,
            imageUrl = rProduct?.values?.images?.value?.firstOrNull()?.url?.let {
                it.buildPrefixedGalleryUrl(
                    GalleryPrefix.W_1536_H_2048,
                    imagesUrl
                )
            } ?: "",
            model = rProduct?.getModel(locale) ?: item.productParent()?.name() ?: "",
            color = rProduct?.color,
            size = getVariantSizeLabel(item.sku()!!, rProduct),
            otherSizes = emptyList(),
            cachedImageUrl = rProduct?.images?.prefixGalleryImages(
                galleryPrefix = GalleryPrefix.W_560_H_746,
                imageUrlPrefix = imagesUrl
            )?.firstOrNull()?.url,
            type = rProduct?.type,
            isAnyOtherVariantOnStock = true,
            clubDiscountPercent = if (
                item.discountLoyaltyTeldaTra() != null &&
                (item.discountAmount()?.value()).orZero().isPositive()
            )
                BigDecimal.valueOf(item.discountPercent().orZero())
            else null,
            productFinalPrice = itemFinalPrice,
            productOriginalPrice = itemRegularPrice,
            productPrice = originalPrice,
            clubDiscountStatus = ApiRepositoryUtil.toTeldaTraType(item.discountLoyaltyTeldaTra()),
            availability = CartItem.Availability(available = true),
            currency = currency,
            isOneSizeProduct = isOneSize(item.sku()!!, rProduct)
        )
    }

    /**
     * Does the same as orderItemToCartItem for the Item1 line type. It also copies the store id,
     * store name, internal flag and offerId into the variant sku; internal defaults to true when
     * no store is given.
     */
    fun orderLineToCartItem(
        store: CustomerOrderExtQuery.Store?,
        item: CustomerOrderExtQuery.Item1,
        restResponse: ProductsResponse,
        imagesUrl: String,
        locale: String,
        currency: String,
        moshiAdapters: MoshiAdapters
    ): CartItem {
        // Product matching is the same as in orderItemToCartItem: the response is converted in
        // full and the first product whose id equals the parent sku is taken.
        val rProduct = restResponse.items.toProducts(moshiAdapters = moshiAdapters).find { restProduct ->
            restProduct.id == item.productParent()?.sku()
        }
        val originalPrice = ApiRepositoryUtil.toMoney((item.originalPrice()?.value()).orZero())
        val itemFinalPrice = ApiRepositoryUtil.toMoney((item.itemFinalPriceExt()?.value()).orZero())
        val itemRegularPrice = ApiRepositoryUtil.toMoney((item.price()?.value()).orZero())
        // The same rule applies here: oldPrice is null when the final and original prices compare
        // equal regardless of scale.
        val oldPrice = if (itemFinalPrice.compareTo(originalPrice) == 0) null else originalPrice
        return CartItem(
            id = item.id().toString(),
            productId = item.productParent()?.id() ?: 0,
            productSku = ProductSku(item.productParent()?.sku() ?: ""),
            productVariantSku = ProductVariantSku(
                sku = item.sku()!!,
                text = "",
                isLastSelected = false,
                storeId = store?.id(),
                storeName = store?.name(),
                internal = store?.internal() ?: true,
                offerId = item.offerId()
            ),
            name = rProduct?.name ?: "",
            quantity = item.qtyOrdered()?.toInt() ?: 0,
            totalPrice = itemFinalPrice,
            // Old price is shown only when it differs from the final price and is not zero
            oldTotalPrice = oldPrice.takeIf { it != itemFinalPrice && it != BigDecimal.ZERO },
            maxQuantity = 0,
            isInStock = true,
            imageUrl = rProduct?.values?.images?.value?.firstOrNull()?.url?.let {
                it.buildPrefixedGalleryUrl(
                    GalleryPrefix.W_1536_H_2048,
                    imagesUrl
                )
            } ?: "",
            model = rProduct?.getModel(locale) ?: item.productParent()?.name() ?: "",
            color = rProduct?.color,
            size = getVariantSizeLabel(item.sku()!!, rProduct),
            otherSizes = emptyList(),
            cachedImageUrl = rProduct?.images?.prefixGalleryImages(
                galleryPrefix = GalleryPrefix.W_560_H_746,
                imageUrlPrefix = imagesUrl
            )?.firstOrNull()?.url,
            type = rProduct?.type,
            isAnyOtherVariantOnStock = true,
            clubDiscountPercent = if (
                item.discountLoyaltyTeldaTra() != null &&
                (item.discountAmount()?.value()).orZero().isPositive()
            )
                BigDecimal.valueOf(item.discountPercent().orZero())
            else null,
            productFinalPrice = itemFinalPrice,
            productOriginalPrice = itemRegularPrice,
            productPrice = originalPrice,
            clubDiscountStatus = ApiRepositoryUtil.toTeldaTraType(item.discountLoyaltyTeldaTra()),
            availability = CartItem.Availability(available = true),
            currency = currency,
            isOneSizeProduct = isOneSize(item.sku()!!, rProduct)
        )
    }

    /**
     * Lists every variant of the product except the one whose id equals variantSku, in the
     * iteration order of the variants map. The result is empty when the product or its variants
     * are null. A null variantSku skips only a variant whose id is also null.
     */
    fun getOtherSizes(
        variantSku: String?,
        magentoRestProduct: MagentoRestProduct?
    ): List<CartItemOtherSize> {
        val variants = magentoRestProduct?.variants ?: return emptyList()
        val list = mutableListOf<CartItemOtherSize>()
        for (variant in variants.values) {
            if (variant.id == variantSku) continue
            val label = magentoRestProduct.getSizeLabel(variant)
            val euSize = magentoRestProduct.getSizeLabelWithEUSize(variant)
            // The default offer may be null. In that case the store fields and offerId are null,
            // internal is true, and both prices are computed from a null price.
            val offer = variant.getDefaultOffer()
            val productVariantSku = with(offer) {
                ProductVariantSku(
                    sku = variant.id,
                    text = label,
                    storeId = this?.store?.id,
                    storeName = this?.store?.name,
                    internal = this?.store?.internal ?: true,
                    offerId = this?.id
                )
            }

            // This stock count feeds CartItemOtherSize.count. toCartItem checks it with count > 0
            // to set isAnyOtherVariantOnStock.
            val stockCount = variant.stockQuantity
            // getMarketplacePrice is called on the offer's nullable price with the product as the
            // receiver scope, which is why the call is wrapped in with.
            val price = with(magentoRestProduct) { offer?.price.getMarketplacePrice() }
            val promoPrice = magentoRestProduct.getMarketPlacePromoPrice(
                price = offer?.price,
                finalPrice = offer?.finalPrice
            )
            list += CartItemOtherSize(
                variantSku = productVariantSku,
                name = label,
                count = stockCount,
                sizeLabel = euSize,
                price = price,
                promoPrice = promoPrice,
                discount = offer?.discount?.toMarketPlaceDiscount()
            )
        }
        return list
    }

    /**
     * Prefers the label built from the product's variantDimension. When the product has no
     * dimension, or that label is null, it uses the variant's size. The result is an empty string
     * when no variant matches or both are null.
     */
    fun getVariantSizeLabel(
        variantSku: String?,
        magentoRestProduct: MagentoRestProduct?
    ): String = findVariant(variantSku, magentoRestProduct)?.let { variant ->
        magentoRestProduct?.variantDimension?.let { variantDimension ->
            variant.getVariantLabel(variantDimension)
        }
            ?: variant.size
    }.orEmpty()

    /**
     * A linear search over the variant values that returns the first variant whose id equals the
     * sku. It returns null when the product, its variants or a match is missing.
     */
    fun findVariant(
        variantSku: String?,
        magentoRestProduct: MagentoRestProduct?
    ): SearchProductVariant? = magentoRestProduct?.variants?.values?.find { variant ->
        variant.id == variantSku
    }

    /**
     * Returns false when no variant matches. Otherwise the product's isOneSizeLabel decides for
     * the found variant.
     */
    fun isOneSize(
        variantSku: String?,
        magentoRestProduct: MagentoRestProduct?
    ) = findVariant(variantSku, magentoRestProduct)?.let {
        magentoRestProduct?.isOneSizeLabel(it) ?: false
    } ?: false
}
