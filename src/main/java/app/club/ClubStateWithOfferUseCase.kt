/*
 * Builds the current club state with the fetched Gold subscription offer copied into
 * subscriptionOffer, which becomes null whenever the fetcher returns null.
 */
package app.club

import club.ClubState

class ClubStateWithOfferUseCase(
    private val getCurrentClubStateUseCase: GetCurrentClubStateUseCase,
    private val getGoldSubscriptionOfferUseCase: GoldSubscriptionOfferFetcher
) {
    suspend fun getClubStateWithOffer(): ClubState {
        val currentState = getCurrentClubStateUseCase(false)
        val subscriptionDetails =
            getGoldSubscriptionOfferUseCase.fetchGoldSubscriptionOffer(currentState)
        return currentState.copy(subscriptionOffer = subscriptionDetails)
    }
}
