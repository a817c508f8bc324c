/*
 * Fetches a subscription offer for STANDARD or GOLD club states and passes it through b_2.P.
 * Disabled offers, other tiers, a null response or any failure other than cancellation all yield
 * null.
 */
package app.club

import androidx.compose.runtime.b_2
import club.ClubState
import club.ClubTier
import club.SubscriptionOffer
import network.ClubNetworkService
import java.util.concurrent.CancellationException

class GoldSubscriptionOfferFetcher(
    private val clubNetwork: ClubNetworkService,
) {
    suspend fun fetchGoldSubscriptionOffer(state: ClubState): SubscriptionOffer? {
        if (!state.isSubscriptionOfferEnabled) return null

        if (state.tier != ClubTier.STANDARD && state.tier != ClubTier.GOLD) return null

        return runCatching {
            clubNetwork.getSubscriptionOffer()?.let { b_2.P(it) }
        }.onFailure { error ->
            if (error is CancellationException) {
                throw error
            }
        }.getOrNull()
    }
}
