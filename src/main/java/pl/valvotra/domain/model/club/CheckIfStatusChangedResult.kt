/*
 * Reports whether a status changed; newStatusType defaults to null when omitted.
 */
package pl.valvotra.domain.model.club

import pl.valvotra.domain.model.TeldaTraType

data class CheckIfStatusChangedResult(
    val statusChanged: Boolean,
    val newStatusType: TeldaTraType? = null
)
