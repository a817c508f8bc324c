/*
 * Offer for one variant from a store, carrying a regular and a final price element, with quantity
 * and discount allowed to be null.
 */
package pl.valvotra.data.entity.magentorest.search.product.sizes

import com.squareup.moshi.Json

import pl.valvotra.data.entity.magentorest.search.product.price.SearchProductOfferDiscountValueElement
import pl.valvotra.data.entity.magentorest.search.product.price.SearchProductValuePriceValueElement

data class MarketplaceVariantOffer(
    val id: String,
    val store: MarketplaceStore,
    @Json(name = "final_price")
    val finalPrice: SearchProductValuePriceValueElement,
    val price: SearchProductValuePriceValueElement,
    val quantity: Int?,
    val discount: SearchProductOfferDiscountValueElement?
)
