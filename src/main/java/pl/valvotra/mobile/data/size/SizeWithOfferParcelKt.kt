/*
 * Converts between the domain SizeWithOffer and its flat parcel form, flattening or rebuilding
 * ProductVariantSku. It also supplies helpers for the lowest price and store items.
 */
package pl.valvotra.mobile.data.size

import pl.valvotra.domain.analytics.data.StoreItem
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.SizeWithOffer

/**
 * Skips offers without a price. For amounts 120, none and 99 it returns 99.0, and an empty or
 * all-null list gives null.
 */
fun List<SizeWithOfferParcel>.findLowestPrice() = this.mapNotNull {
    it.price?.amount
}.minOrNull()?.toDouble()

/**
 * A null storeName becomes an empty name, and the output has one StoreItem per input in order.
 */
fun List<SizeWithOfferParcel>.toStoreItems(): List<StoreItem> {
    return this.map {
        StoreItem(
            name = it.storeName ?: "",
            internal = it.internal
        )
    }
}

/**
 * Copies the nested productVariantSku fields onto the flat class.
 */
fun SizeWithOffer.toSizeWithOfferParcel(): SizeWithOfferParcel = SizeWithOfferParcel(
    productSku = productSku,
    value = value,
    count = count,
    sizeLabel = sizeLabel,
    price = price,
    promoPrice = promoPrice,
    discount = discount,
    sku = productVariantSku.sku,
    text = productVariantSku.text,
    isLastSelected = productVariantSku.isLastSelected,
    storeId = productVariantSku.storeId,
    storeName = productVariantSku.storeName,
    internal = productVariantSku.internal,
    offerId = productVariantSku.offerId,
    isOneSizeProduct = isOneSizeProduct
)

/**
 * Rebuilds ProductVariantSku from the inlined fields, so a round trip through both functions keeps
 * every field listed.
 */
fun SizeWithOfferParcel.toSizeWithOffer(): SizeWithOffer = SizeWithOffer(
    productSku = productSku,
    value = value,
    productVariantSku = ProductVariantSku(
        sku = sku,
        text = text,
        isLastSelected = isLastSelected,
        storeId = storeId,
        storeName = storeName,
        internal = internal,
        offerId = offerId
    ),
    count = count,
    sizeLabel = sizeLabel,
    price = price,
    promoPrice = promoPrice,
    discount = discount,
    isOneSizeProduct = isOneSizeProduct
)
