/*
 * Discount element with a required whole-number amount, a currency and an optional type string.
 */
package pl.valvotra.data.entity.magentorest.search.product.price

data class SearchProductValueDiscountValueElement(
    val amount: Int,
    val currency: String,
    val type: String?,
)
