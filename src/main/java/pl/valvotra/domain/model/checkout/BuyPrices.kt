/*
 * Holds a checkout's price amounts as BigDecimal values in one currency, with an optional coupon
 * and discounts.
 */
package pl.valvotra.domain.model.checkout

import java.math.BigDecimal
import pl.valvotra.domain.model.Coupon

data class BuyPrices(
    val basePrice: BigDecimal,
    val shippingPrice: BigDecimal,
    val finalPrice: BigDecimal,
    val coupon: Coupon?,
    val totalDiscount: BigDecimal?,
    val clubDiscount: BigDecimal?,
    val currency: String
)
