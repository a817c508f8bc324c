/*
 * Holds a mutable state flow of club states that starts at the idle available-funds state.
 */
package loyalty

import teldatra.AvailableFundsIdle
import teldatra.TeldaTraState
import kotlinx.coroutines.flow.MutableStateFlow

class ClubAvailableFundsState(private val jalreNoAvailableFundsStatusProducer: ClubAvailableFundsStatusProducer) {

    val statusFlow: MutableStateFlow<TeldaTraState> = MutableStateFlow(AvailableFundsIdle)

}
