/*
 * Maps each SizeWithOffer to a SelectSizeItem, taking the variant fields from its
 * productVariantSku.
 */
package pl.valvotra.mobile.data.size

import pl.valvotra.domain.model.SizeWithOffer

fun List<SizeWithOffer>.toSizeTypeModel(): SizeTypeModel {
    val items = this.map {
        SelectSizeItem(
            it.productSku,
            it.productVariantSku.sku,
            it.value,
            it.count,
            it.sizeLabel,
            it.price,
            it.promoPrice,
            it.productVariantSku.internal,
            it.productVariantSku.offerId,
            it.productVariantSku.storeId,
            it.productVariantSku.storeName,
            it.discount
        )
    }
    // The model always holds exactly one pair, named with an empty string, even when the input
    // list is empty.
    return SizeTypeModel(listOf(SizeTypes(SizeType(""), SelectSizeItemModel(items))))
}
