/*
 * Cart club figures, with the user's, order, gold, platinum and after-order points plus the user's
 * TeldaTraType and code, all nullable.
 */
package pl.valvotra.domain.model.club

import pl.valvotra.domain.model.TeldaTraType

data class CartClubData(
    val userPoints: Int?,
    val orderPoints: Int?,
    val goldPoints: Int?,
    val platinumPoints: Int?,
    val userTeldaTraType: TeldaTraType?,
    val userTeldaTraCode: String?,
    val afterOrderPoints: Int?
)
