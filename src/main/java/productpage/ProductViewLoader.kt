/*
 * Loads a product for the product page and publishes it to the screen state along with its color
 * variants, badges, banners and market settings. It then selects a variant and calls the
 * completion callback. Afterwards it builds a price-range label from the offers and sends a
 * product display analytics event. The market is fetched first because the state update reads its
 * merchant and currency settings.
 */
package productpage

import app.analytics.event.GenericProductDisplayEvent
import analyticsmodel.ProductItem
import banner.filterActiveBanners
import app.product.nav.ProductColorVariantsMapper
import imageurl.ProductUrlBuilder
import kotlinx.coroutines.flow.update
import app.productsizes.ProductLabels
import productdetails.ProductImages
import promotion.ProductBadgeInfo
import trackingtype.SponsoredType

private suspend fun ProductPageViewModel.loadProduct(onComplete: () -> Unit, forceRefresh: Boolean) {
    // Fetched before the product, so the market values used in the state update below come from
    // this call.
    marketDetails = getSelectedMarketUseCase.invoke()
    val trace = UpdateUserAddressContinuation.productDetailsTrace
    performanceTracer.start(trace)
    // The finally block stops the trace even when the lookup throws, and a thrown error then skips
    // every state and analytics step below.
    val product = try {
        getProductResponseUseCase.findAvailableProduct(productId(), forceRefresh)
    } finally {
        performanceTracer.stop(trace)
    }
    val market = marketDetails
    val variants = product.colorVariants
    // This is null when there are no color variants or none matches the product id, and then the
    // fallback below picks the index. When a match exists, indexOfFirst finds that same entry, so
    // a match at position 2 gives index 2.
    val currentProduct = variants?.find { it.productId == product.id }

    // Without a matching color variant, in-store products fall back to the first entry, others to none
    selectedVariantIndex.value =
            currentProduct
                ?.let { selectedVariant -> variants?.indexOfFirst { it.productId == selectedVariant.productId } }
                ?: if (product.isStoreAvailable) 0 else -1

    // Clears the error and refreshing flags in the same update that publishes the product and the
    // selected index.
    state.update {
            it.copy(
                    product = product,
                    colorVariants = ProductColorVariantsMapper.toColorVariantItems(variants),
                    selectedIndex = selectedVariantIndex.value,
                    isError = false,
                    promoBadge = product.promoBadges.firstOrNull(),
                    banners = filterActiveBanners(product.banners),
                    isExploreAltVersion = market.hasOnlyOneMerchant,
                    isRefreshing = false,
                    currency = market.adoptedCurrency
            )
    }

    selectVariant(product)
    onComplete()

    // Read after selectVariant and onComplete have run. When no variant is selected, offers from
    // all size variants are used instead.
    val variant = state.value.selectedVariant?.variant()
    val offers = variant?.offers ?: product.sizeVariants.flatMap { it.offers }
    // Sale price range | regular price range | reference price
    val paramLabel =
            offers.takeIf { it.isNotEmpty() }?.let { list ->
                    val minSalePrice = list.minOf { offer -> offer.price.discounted?.amount?.toDouble() ?: offer.price.regular.amount.toDouble() }
                    val maxSalePrice = list.maxOf { offer -> offer.price.discounted?.amount?.toDouble() ?: offer.price.regular.amount.toDouble() }
                    val minRegularPrice = list.minOf { offer -> offer.price.regular.amount.toDouble() }
                    val maxRegularPrice = list.maxOf { offer -> offer.price.regular.amount.toDouble() }
                    val originalPrice = product.price.reference?.amount?.toDouble()
                    "$minSalePrice - $maxSalePrice | $minRegularPrice - $maxRegularPrice | $originalPrice"
            } ?: ""

    // Null when isSponsored is unset, which is tracked as an empty string below.
    val trackingInfo =  productPageArgs.isSponsored?.let { if (it) SponsoredType.SPONSORED else SponsoredType.NORMAL }

    // colorsCount falls back to 1 without color variants, and productNumber is empty without a
    // current variant. originalPrice carries the price-range label rather than a single price.
    val trackedItem = ProductItem(
            productId = product.id.value,
            brandId = product.brandId,
            brandName = product.brand,
            category = product.attributes.category,
            price = product.price.regular.amount.toDouble(),
            currencyCode = product.price.regular.currency.code,
            imageId = ProductUrlBuilder.buildUrl(ProductImages.of(product)),
            name = product.descriptions.joinToString( " | ") { it.value },
            oldPrice = product.price.discounted?.amount?.toDouble(),
            gender = ProductImages.genderLabel(product),
            isInStock = product.isStoreAvailable,
            rating = product.rating.amount?.toDouble(),
            reviewsAmount = product.rating.count,
            allSizesCount = product.sizeVariants.size,
            allSizes = ProductLabels.joinSizeLabels(product.sizeVariants, product.isOneSize),
            availableSizesCount = product.sizeVariants.count { it.isAvailable() },
            availableSizes = ProductLabels.sizeLabels(product.sizeVariants, product.isOneSize),
            productNumber = product.currentVariant?.productNumber ?: "",
            displaysPromotionsLabels = product.groups.isNotEmpty() && product.groups.any { it.badge is ProductBadgeInfo },
            merchantLabels = ProductLabels.joinBadges(product.badges, product.promoBadges),
            colorsCount = product.colorVariants?.size ?: 1,
            sexCategories = ProductLabels.toSizeFilterSet(product.attributes.categories),
            tags = product.attributes.tags.joinToString("|") { it.name.value },
            originalPrice = paramLabel,
            trackingInfo = trackingInfo?.value ?: ""
    )

    // Sent after onComplete, so the callback runs before the analytics event.
    ProductLabels.analytics.track(GenericProductDisplayEvent(trackedItem, productPageArgs.trackingSource))
}
