/*
 * Pairs a user's session properties state with an optional points count.
 */
package pl.valvotra.domain.usecase.club

import pl.valvotra.domain.usecase.shared.UserPropertiesSessionState

data class UserTeldaTraWithPoints(
    val userPropertiesSessionState: UserPropertiesSessionState,
    val points: Int?
)
