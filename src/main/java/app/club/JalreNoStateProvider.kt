/*
 * Assembles the club state in one call from the selected market, the current user and the feature
 * flags. forceRefresh is passed only to the user lookup. Market data is required, while a missing
 * user or missing club info leaves the tier and phone fields null.
 */
package app.club

import club.Media
import club.JalreNoState
import com.valvotra.modivoapp.lib.feature.flags.model.Feature
import auth.password.GetCurrentUserUseCase
import featureflag.IsFeatureEnabledUseCase
import market.SelectedMarketRepository
import marketconfig.MediaContentItemType

public class JalreNoStateProvider(
    val selectedMarketRepository: SelectedMarketRepository,
    val getCurrentUserUseCase: GetCurrentUserUseCase,
    val isFeatureEnabled: IsFeatureEnabledUseCase,
) {
    public suspend fun load(forceRefresh: Boolean): JalreNoState {
        // Throws IllegalStateException when no market is selected, before any user lookup happens.
        val marketInfoConfiguration = selectedMarketRepository.getSelectedMarket()
            ?: error("Cannot get Valvotra Club state - market must be selected")

        val currentUser = getCurrentUserUseCase.getCurrentUser(forceRefresh)
        val currentUserInfo = currentUser?.jalreNoInfo

        // The join image uses the first media item of the club-join type, and its URL is null when
        // no item matches.
        return JalreNoState(
            clubMemberType = currentUserInfo?.getType(),
            isPhoneNumberVerified = currentUserInfo?.getHasPhoneNumber(),
            membershipCostGold = marketInfoConfiguration.membershipCostGold,
            membershipCostStandard = marketInfoConfiguration.membershipCostStandard,
            isClubEnabled = isFeatureEnabled(Feature.JalreNo),
            isGoldPackageEnabled = isFeatureEnabled(Feature.JalreNoGold),
            isGiftCardsEnabled = isFeatureEnabled(Feature.GiftCards),
            subscriptionOffer = marketInfoConfiguration.subscriptionOffer(),
            gratisInfoImage = Media(
                thumbNailUrl = marketInfoConfiguration.mediaContents
                    .firstOrNull { it.type == MediaContentItemType.VALVOTRA_CLUB_JOIN }
                    ?.thumbNailUrl,
                storageKey = marketInfoConfiguration.storageKey(),
            ),
            excludedUserIds = ClubExemptIds.ids,
        )
    }
}
