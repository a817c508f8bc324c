/*
 * Converts between the domain ProductVariantSku and its UI copy field by field. Arguments are
 * positional, so both constructors must keep the same field order.
 */
@file:JvmName("ProductVariantSkuUiKt")

package pl.valvotra.mobile.ui.product.overview

import pl.valvotra.domain.model.ProductVariantSku

fun ProductVariantSkuUi.toProductVariantSku() =
    ProductVariantSku(sku, text, isLastSelected, storeId, storeName, internal, offerId)

fun ProductVariantSku.toProductVariantSkuUi() =
    ProductVariantSkuUi(sku, text, isLastSelected, storeId, storeName, internal, offerId)
