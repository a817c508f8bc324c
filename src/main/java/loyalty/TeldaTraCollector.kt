/*
 * Emits club states into a flow collector: unsupported when the feature flag is off, otherwise a
 * state picked from the loaded club's tier. For gold, the same collector goes to the funds
 * producer, which emits loading and then the funds outcome.
 */
package loyalty

import androidx.compose.runtime.b_2
import club.ClubTier
import teldatra.TeldaTraState
import teldatra.NoTierState
import teldatra.TierOneState
import teldatra.TierTwoState
import teldatra.UnsupportedState
import teldatra.UserInClubState
import com.valvotra.modivoapp.lib.feature.flags.model.Feature
import kotlinx.coroutines.flow.FlowCollector

class TeldaTraCollector(
    private val producer: ClubAvailableFundsStatusProducer
) {

    /**
     * Declared as an extension, so emit and this refer to the receiving collector.
     */
    suspend fun FlowCollector<TeldaTraState>.collect() {
        if (!producer.isFeatureEnabled.isEnabled(Feature.JalreNo)) {
            emit(UnsupportedState)
        } else {
            val club = producer.getCurrentJalreNoStateUseCase.load(tryRefresh = true)
            when (club.tier) {
                null -> emit(NoTierState)
                ClubTier.One -> emit(TierOneState)
                ClubTier.Two -> emit(TierTwoState)
                ClubTier.Gold -> {
                    val userClub = club.user
                    producer.produceStatus(this, userClub)
                }
                ClubTier.Unsupported -> emit(UserInClubState(club.supportsGold, b_2.O(club)))
            }
        }
    }
}
