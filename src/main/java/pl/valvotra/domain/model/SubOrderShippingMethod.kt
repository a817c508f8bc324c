/*
 * Shipping method held by SubOrderData, priced as BigDecimal with a separate currency.
 */
package pl.valvotra.domain.model

import java.math.BigDecimal

data class SubOrderShippingMethod(
    val name: String,
    val code: String,
    val image: String,
    val address: String,
    val price: BigDecimal,
    val currency: String
)
