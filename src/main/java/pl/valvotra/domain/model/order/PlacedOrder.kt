/*
 * Immutable record of one order: its number, a Long date, a BigDecimal price, and status and hash
 * strings.
 */
package pl.valvotra.domain.model.order

import java.math.BigDecimal

data class PlacedOrder(
    val number: String,
    val date: Long,
    val price: BigDecimal,
    val status: String,
    val hash: String
)
