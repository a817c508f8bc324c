/*
 * Club data for a user, where only the status type is required and the subscription flag may be
 * null.
 */
package pl.valvotra.domain.model.club

import pl.valvotra.domain.model.TeldaTraType

data class UserClubData(
    val statusType: TeldaTraType,
    val statusCode: String?,
    val cardNumber: String?,
    val isSubscribed: Boolean?,
    val points: Int?
)
