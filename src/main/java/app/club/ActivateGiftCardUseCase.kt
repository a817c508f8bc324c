/*
 * Activates a gift card as a club subscription through the network API, then refreshes the current
 * user and resets the stored available-funds status, in that order. If the activation call throws,
 * neither the refresh nor the reset runs.
 */
package app.club

import auth.password.GetCurrentUserUseCase
import club.ClubTier
import com.valvotra.api.model.APIActivateSubscriptionRequest
import com.valvotra.api.model.APIGiftCardNumber
import com.valvotra.api.model.APIGiftCardPin
import network.ClubNetworkService

class ActivateGiftCardUseCase(
    private val clubNetwork: ClubNetworkService,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val clearFundsStatusUseCase: ClearClubAvailableFundsStatusUseCase
) {
    suspend fun activateGiftCard(cardNum: String, cardPin: String) {
        clubNetwork.apiProvider.get().activateSubscription(
            APIActivateSubscriptionRequest(
            number = APIGiftCardNumber(cardNum),
            pin = APIGiftCardPin(cardPin)
        )
        )

        refreshGoldStatus()

        clearFundsStatusUseCase.reset()
    }

    suspend fun refreshGoldStatus() {
        // A null user, or a user without membership, never matches GOLD, so it falls through to
        // the second, cached lookup.
        val user = getCurrentUserUseCase(useCache = false)

        // Gold members need no further refresh; everyone else is reloaded from the cache
        if (user?.clubMembership?.type == ClubTier.GOLD) {
            return
        }

        getCurrentUserUseCase(useCache = true)
    }
}
