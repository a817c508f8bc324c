/*
 * Holds one alternative size variant of a cart item: its SKU, name, count, size label and optional
 * regular, promotional and discount pricing.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplacePrice

data class CartItemOtherSize(
    val variantSku: ProductVariantSku,
    val name: String,
    val count: Int,
    val sizeLabel: String,
    val price: MarketplacePrice?,
    val promoPrice: MarketplacePrice?,
    val discount: MarketplaceDiscount?,
)
