/*
 * Summarises one order with its number, Long date, BigDecimal price, status and currency strings.
 */
package pl.valvotra.domain.model.order

import java.math.BigDecimal

data class Order(
        val number: String,
        val date: Long,
        val price: BigDecimal,
        val status: String,
        val currency: String
)
