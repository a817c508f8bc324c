/*
 * Describes one cart line: product and variant SKUs, quantity and limits, several price figures
 * with currency, stock flags and size options. It also holds club discount data and a nested
 * availability state that can carry an error code and message.
 */
package pl.valvotra.domain.model

import java.math.BigDecimal

data class CartItem(
    val id: String,
    val productId: Int,
    val productSku: ProductSku,
    val productVariantSku: ProductVariantSku,
    val name: String,
    val quantity: Int,
    val totalPrice: BigDecimal,
    val oldTotalPrice: BigDecimal?,
    val maxQuantity: Int,
    val isInStock: Boolean,
    val imageUrl: String,
    val model: String?,
    val color: String?,
    val size: String,
    val otherSizes: List<CartItemOtherSize>,
    val cachedImageUrl: String?,
    val type: String?,
    val isAnyOtherVariantOnStock: Boolean,
    val productFinalPrice: BigDecimal?,
    val productPrice: BigDecimal?,
    val productOriginalPrice: BigDecimal?,
    val clubDiscountPercent: BigDecimal?,
    val clubDiscountStatus: TeldaTraType,
    val availability: Availability,
    val currency: String,
    val isOneSizeProduct: Boolean
) {

    /**
     * BigDecimal comparison ignores scale, so zero in any scale, such as 0.00, is not negative.
     */
    fun hasNegativeTotalPrice() = totalPrice < BigDecimal.ZERO

    /**
     * An error defaults to null and is set independently of the available flag.
     */
    data class Availability(
        val error: Error? = null,
        val available: Boolean
    ) {
        data class Error(
            val code: Int,
            val message: String?,
        )
    }
}
