/*
 * Refreshes the shared funds status flow from the repository when the status is still loading or
 * when a refresh is forced.
 */
package app.club

import funds.FundsStatus
import funds.Loading
import kotlinx.coroutines.flow.update
import valvotra.club.JalreNoAvailableFundsState

class AvailableFundsStatusUpdater(
    private val jalreNoAvailableFundsStatusRepository: JalreNoAvailableFundsState
) {

    suspend fun updateFundsStatus(force: Boolean) {
        val fundsStatusFlow = jalreNoAvailableFundsStatusRepository.statusFlow
        if (fundsStatusFlow.value is Loading || force) {
            // A loading status is reset to Initial first, while a forced refresh keeps the current
            // value.
            if (fundsStatusFlow.value is Loading) {
                fundsStatusFlow.update { FundsStatus.Initial }
            }

            val fundsStatus = jalreNoAvailableFundsStatusRepository.getStatus()
            // The repository's statuses are emitted into the shared flow, so this suspends until
            // that flow completes.
            fundsStatus.collect(fundsStatusFlow)
        }
    }
}
