/*
 * Marking the club offer as shown passes the app stats' count of launches since the offer was
 * shown to the last-launch preference's update.
 */
package app.club

import app.data.LastAppLaunchPreference
import flow.GetOrInitAppStatsUseCase

class ClubOfferShownTracker(
    private val jalreNoOfferSessionInfoHolder: CartRepository,
    private val jalreNoOfferShowRepository: LastAppLaunchPreference,
    private val getOrInitAppStatsUseCase: GetOrInitAppStatsUseCase
) {

    suspend fun markOfferShown() {
        val size = getOrInitAppStatsUseCase().appLaunchesSinceClubOfferShown
        jalreNoOfferShowRepository.update(size)
    }
}
