/*
 * Groups club display data: a layout flag, three label texts, optional point counts and an
 * optional status type, where null marks an absent value.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.domain.model.TeldaTraType

data class ClubSection(
    val showClubLayout: Boolean,
    val statusLabelText: String,
    val pointsLabelText: String,
    val orderPointsLabelText: String,
    val userPoints: Int?,
    val goldPoints: Int?,
    val platinumPoints: Int?,
    val afterOrderPoints: Int?,
    val statusType: TeldaTraType?
)
