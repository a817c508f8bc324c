/*
 * Emits a gold-tier club state for a user in two steps: first loading, then the outcome of
 * fetching available funds from the network service. A positive amount yields success carrying the
 * funds, while zero, a negative amount or any non-cancellation failure yields the no-funds state.
 */
package loyalty

import account.ClubUser
import teldatra.AvailableFundsLoading
import teldatra.AvailableFundsNone
import so.AvailableFundsSuccess
import teldatra.TeldaTraState
import teldatra.UserInClubGoldState
import featureflags.IsFeatureEnabled
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import usecase.ClubStateUseCase

class ClubAvailableFundsStatusProducer(
    val getCurrentJalreNoStateUseCase: ClubStateUseCase,
    val jalreNoNetwork: ClubNetworkService,
    val isFeatureEnabled: IsFeatureEnabled
) {

    suspend fun produceStatus(collector: FlowCollector<TeldaTraState>, user: ClubUser) {
        collector.emit(UserInClubGoldState(AvailableFundsLoading, user))
        try {
            val response = jalreNoNetwork.getAvailableFunds()
            // The comparison uses compareTo, so 0.00 counts as zero whatever its scale and leads
            // to the no-funds state.
            if (response.availableFunds.amount > BigDecimal.ZERO) {
                collector.emit(UserInClubGoldState(AvailableFundsSuccess(response.availableFunds), user))
            } else {
                collector.emit(UserInClubGoldState(AvailableFundsNone, user))
            }
        } catch (e: Throwable) {
            // Cancellation propagates; any other failure falls back to the no-funds state.
            if (e is CancellationException) throw e
            collector.emit(UserInClubGoldState(AvailableFundsNone, user))
        }
    }
}
