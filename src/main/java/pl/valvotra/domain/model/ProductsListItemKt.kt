/*
 * Builds an Offer from a search-list product by copying its fields. Fields the product lacks are
 * filled with null or empty lists.
 */
@file:JvmName("ProductsListItemKt")

package pl.valvotra.domain.model

fun ProductsListItem.SearchProduct.toOffer(): Offer {
    // The arguments are positional, so their order must follow Offer's parameter order.
    return Offer(
        id,
        name,
        model,
        isAvailable,
        images,
        price,
        promoPrice,
        discount,
        variants,
        newLabel,
        youtubeVideoId,
        images360View,
        link,
        brandId,
        brand,
        null,
        emptyList(),
        color,
        colorCode,
        category,
        cachedGallery,
        promoLabel,
        productImagePosition,
        secondaryModelImage,
        productGroupAssociatedValueId,
        type,
        fashionClubEnabled,
        null,
        emptyList(),
        ecoFriendlyLabel,
        sizes,
        actionLabel,
        null,
        null,
        hotDealLabel,
        details
    )
}
