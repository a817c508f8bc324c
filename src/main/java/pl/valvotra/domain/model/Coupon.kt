/*
 * Pairs a coupon code with its discount, which may be null.
 */
package pl.valvotra.domain.model

import java.math.BigDecimal

data class Coupon(
    val code: String,
    val discount: BigDecimal?
)
