/*
 * One status level's code, BigDecimal discount percent, points and TeldaTraType, all non-null.
 */
package pl.valvotra.domain.model.club

import java.math.BigDecimal

import pl.valvotra.domain.model.TeldaTraType

data class TeldaTraData(
    val code: String,
    val discountPercent: BigDecimal,
    val points: Int,
    val statusType: TeldaTraType
)
