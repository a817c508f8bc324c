/*
 * Decides which club offer action to return for an automatic or manual offer request.
 * shouldShowOffer loads the club state without forcing a refresh. It then checks, in order, that
 * the club is enabled, the gold modal, and offer eligibility, and finally resolves the purchase or
 * selection action. Automatic requests are gated by how many launches have passed since the last
 * offer. The session holder's isOfferShown flag blocks only the eligibility path.
 */
package app.club

import androidx.compose.runtime.b_2
import flow.GetOrInitAppStatsUseCase
import club.JalreNoState
import club.JalreNoTier
import app.data.LastAppLaunchPreference

class ClubOfferEligibility(
    val jalreNoOfferSessionInfoHolder: OfferSessionInfoHolder,
    val jalreNoOfferShowRepository: LastAppLaunchPreference,
    val getOrInitAppStatsUseCase: GetOrInitAppStatsUseCase,
    val getCurrentJalreNoStateUseCase: JalreNoStateProvider,
    val getGoldSubscriptionOfferUseCase: GoldSubscriptionOfferFetcher,
) {

    public suspend fun shouldShowOffer(offerType: ClubOfferType): ClubOfferAction {
        val currentState = getCurrentJalreNoStateUseCase.load(false)
        if (!currentState.isClubEnabled) {
            return ClubOfferAction.None
        }

        // This runs before the eligibility check, so the gold modal can appear even when
        // isOfferShown is already set.
        if (shouldShowGoldModal(offerType, currentState)) {
            return ClubOfferAction.ShowGoldModal
        }

        if (isOfferEligible(offerType)) {
            return resolveOfferAction(currentState)
        }

        return ClubOfferAction.None
    }

    // Long.MAX_VALUE when the repository holds no previous value.
    suspend fun appActionElapsedTime(): Long {
        val currentLaunchCount = getOrInitAppStatsUseCase().appLaunchesSinceClubOfferShown
        val offerShownLaunchCount = jalreNoOfferShowRepository.getCurrent()
        return if (offerShownLaunchCount != null) {
            // For example, 12 current launches and a stored 4 give 8, which meets the gold modal
            // threshold of 5 but not the session threshold of 10.
            currentLaunchCount - offerShownLaunchCount
        } else {
            Long.MAX_VALUE
        }
    }

    suspend fun resolveOfferAction(
        currentState: JalreNoState,
    ): ClubOfferAction {
        // A gold offer takes precedence over the tier-based choice for every tier.
        val goldOffer = getGoldSubscriptionOfferUseCase.fetchGoldSubscriptionOffer(currentState)
        if (goldOffer != null) {
            return ClubOfferAction.ShowSubscriptionPurchase(goldOffer)
        }

        return when (currentState.clubMemberType) {
            JalreNoTier.EXCLUSIVE -> ClubOfferAction.ShowDeliveryPointSelection

            JalreNoTier.STANDARD -> {
                // Standard members get a purchase action only when b_2.O returns an offer;
                // otherwise the result is None.
                b_2.O(currentState)?.let { ClubOfferAction.ShowSubscriptionPurchase(it) }
                    ?: ClubOfferAction.None
            }

            else -> ClubOfferAction.None
        }
    }

    suspend fun isOfferEligible(offerType: ClubOfferType): Boolean {
        val isTypeEligible = when (offerType) {
            ClubOfferType.Automatic -> isSessionLongEnough()
            ClubOfferType.Manual -> true
        }
        return isTypeEligible && !jalreNoOfferSessionInfoHolder.isOfferShown
    }

    suspend fun isSessionLongEnough(): Boolean {
        return appActionElapsedTime() >= 10
    }

    suspend fun shouldShowGoldModal(
        offerType: ClubOfferType,
        currentState: JalreNoState,
    ): Boolean {
        val isTypeEligible = when (offerType) {
            ClubOfferType.Automatic -> isStatsThresholdMet()
            ClubOfferType.Manual -> true
        }
        // A null verification flag, as when the user has no club info, does not count as
        // unverified.
        return isTypeEligible &&
            currentState.clubMemberType == JalreNoTier.STANDARD &&
            currentState.isPhoneNumberVerified == false
    }

    suspend fun isStatsThresholdMet(): Boolean {
        return appActionElapsedTime() >= 5
    }
}
