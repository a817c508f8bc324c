/*
 * Keeps the offer screen's state in a flow seeded from the navigation args, then loads the club
 * state once on creation. Success fills the activate-card flag and gold product id, ends initial
 * loading and records the offer as shown. A failure goes to the error handler with type 0, which
 * logs it and closes the screen.
 */
package app.compose2

import androidx.lifecycle.ViewModel
import app.club.AddGoldMembershipToCartUseCase
import app.club.ClubOfferShownTracker
import app.club.JalreNoStateProvider
import app.di4.AppNavigationRouter
import com.valvotra.modivoapp.feature.jalreNo.goldMembershipOffer.GoldMembershipOfferArgs
import extensions.launchSafely
import io.sentry.config.P
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Manages a state of the gold membership Offer screen.
 */
class GoldMembershipOfferViewModel(
    args: GoldMembershipOfferArgs,
    val moduleNavigator: AppNavigationRouter,
    val addGoldMembershipToCartUseCase: AddGoldMembershipToCartUseCase,
    val storeInfoAboutJalreNoOfferShownUseCase: ClubOfferShownTracker,
    val getCurrentJalreNoStateUseCase: JalreNoStateProvider,
) : ViewModel() {

    /**
     * The flow is public and mutable, so the error handler and the purchase tracking read and
     * update this same flow.
     */
    val state = MutableStateFlow(
        GoldMembershipOfferScreenState(
            offerViewEntity = args.subscriptionOffer.P(),
            snackBarState = args.initialSnackbar?.toSnackbarState()
        )
    )

    init {
        launchSafely(
            onError = GoldMembershipOfferErrorHandler(this, 0)
        ) {
            val jalreNoState = getCurrentJalreNoStateUseCase.load(
                forceRefresh = false
            )

            // The shown marks come after this update, so a failed load leaves the offer unmarked.
            state.update { state ->
                state.copy(
                    isActivateCardButtonVisible = jalreNoState.isActivateCardAvailable,
                    jalreNoGoldProductId = jalreNoState.goldProductId,
                    isInitialLoading = false
                )
            }

            // Mark the offer as shown in the current session.
            storeInfoAboutJalreNoOfferShownUseCase.offerSessionInfoHolder.isOfferShown = true

            // Mark the offer as shown.
            storeInfoAboutJalreNoOfferShownUseCase.markOfferShown()
        }
    }
}
