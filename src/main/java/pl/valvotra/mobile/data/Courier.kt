/*
 * Immutable courier option whose price and currency may both be null.
 */
package pl.valvotra.mobile.data

import java.math.BigDecimal

data class Courier(val id: Int, val name: String, val price: BigDecimal?, val image: String, val currency: String?)
