/*
 * Points and discount percent for one status type, with the percent held as BigDecimal.
 */
package pl.valvotra.domain.model.club

import java.math.BigDecimal

import pl.valvotra.domain.model.TeldaTraType

data class StatusPoints(
    val statusType: TeldaTraType,
    val points: Int,
    val discountPercent: BigDecimal
)
