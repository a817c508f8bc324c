/*
 * Sets the shared available-funds status flow to AvailableFundsNotLoaded and discards the current
 * status, because the update lambda ignores the previous value.
 */
package app.club

import valvotra.club.JalreNoAvailableFundsState
import clubfundsstatus.AvailableFundsNotLoaded
import kotlinx.coroutines.flow.update

class AvailableFundsResetter(
    val jalreNoAvailableFundsStatusRepository: JalreNoAvailableFundsState,
) {
    fun reset() {
        jalreNoAvailableFundsStatusRepository.availableFundsStatus.update { AvailableFundsNotLoaded }
    }
}
