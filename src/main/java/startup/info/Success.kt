/*
 * Successful Outcome: the promotion plus whether notifications must be enabled.
 */
package startup.info

import model.Promotion

data class Success(
    val promotion: Promotion,
    val enableNotificationsRequired: Boolean
) : Outcome
