/*
 * Wraps a nullable BigDecimal price, so a missing value can still be passed as an object.
 */
package pl.valvotra.domain.model.product

import java.math.BigDecimal

data class DutyLabelValue(
    val price: BigDecimal?
)
