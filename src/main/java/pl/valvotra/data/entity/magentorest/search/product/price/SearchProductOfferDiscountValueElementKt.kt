/*
 * Converts an offer discount entry into an exact-type MarketplaceDiscount and skips entries
 * without a positive amount.
 */
@file:JvmName("SearchProductOfferDiscountValueElementKt")

package pl.valvotra.data.entity.magentorest.search.product.price

import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplaceDiscountType

/**
 * Null, zero or negative amounts return null; for example, amount 5 gives an EXACT discount of 5.
 */
fun SearchProductOfferDiscountValueElement.toMarketPlaceDiscount() = amount?.takeIf { amount -> amount > 0 }
    ?.let { amount ->
        MarketplaceDiscount(
            amount = amount,
            currency = currency,
            type = MarketplaceDiscountType.EXACT
        )
    }
