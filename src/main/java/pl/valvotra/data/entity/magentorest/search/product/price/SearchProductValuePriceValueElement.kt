/*
 * Price element with a fractional amount, a currency and an optional type string.
 */
package pl.valvotra.data.entity.magentorest.search.product.price

data class SearchProductValuePriceValueElement(
    val amount: Double,
    val currency: String,
    val type: String?,
)
