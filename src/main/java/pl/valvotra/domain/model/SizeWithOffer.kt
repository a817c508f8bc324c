/*
 * Describes one size of a product: its SKUs, shown value and label, stock count, optional price,
 * promo price and discount, and whether the product comes in one size.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplacePrice

data class SizeWithOffer(
    val productSku: String,
    val value: String,
    val productVariantSku: ProductVariantSku,
    val count: Int,
    val sizeLabel: String,
    val price: MarketplacePrice?,
    val promoPrice: MarketplacePrice?,
    val discount: MarketplaceDiscount?,
    val isOneSizeProduct: Boolean
)
