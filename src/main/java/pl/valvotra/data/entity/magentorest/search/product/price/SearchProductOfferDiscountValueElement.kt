/*
 * Discount amount and currency; a null amount yields no MarketplaceDiscount when converted.
 */
package pl.valvotra.data.entity.magentorest.search.product.price

data class SearchProductOfferDiscountValueElement(
    val amount: Int?,
    val currency: String
)
