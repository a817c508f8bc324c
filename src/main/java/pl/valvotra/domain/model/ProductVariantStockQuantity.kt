/*
 * Pairs a variant SKU with its stock count.
 */
package pl.valvotra.domain.model

data class ProductVariantStockQuantity(
    val productVariantSku: ProductVariantSku,
    val stockQuantity: Int
)
