/*
 * Holds a subscribed user's club status, discount, card number and points; every field may be
 * null.
 */
package pl.valvotra.domain.model.club

import java.math.BigDecimal

import pl.valvotra.domain.model.TeldaTraType

data class SubscribedUserClubData(
    val statusCode: String?,
    val statusType: TeldaTraType?,
    val discountPercent: BigDecimal?,
    val cardNumber: String?,
    val currentPoints: Int?
)
