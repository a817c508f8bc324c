/*
 * Sets up the club join view model on top of LoginBaseViewModel, passing all seven dependencies
 * straight through. It gives the base class a success handler, a club-offer handler that navigates
 * back, and an initial UI state built from string resources. getState returns that same
 * MutableStateFlow as a read-only StateFlow, so the base class and the screen observe one
 * instance.
 */
package joinclub

import app.club.ClubNetworkProvider
import app.club.ClubOfferShownTracker
import app.club.JalreNoStateProvider
import app.data.TokenRepository
import app.di4.AppNavigationRouter
import app.market2.SelectedMarketHolder
import app.navigation.AppNavigator
import com.valvotra.thesign.resources.Label
import joinclub.ui.LoginBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import phone.input.PhoneNumberField
import platform.BenefitItem
import platform.JoinClubUiState
import pl.valvotra.modivoapp.R

internal class JoinJalreNoViewModel(
    moduleNavigator: AppNavigationRouter,
    appNavigator: AppNavigator,
    phoneVerificationUseCase: ClubNetworkProvider,
    storeInfoAboutJalreNoOfferShownUseCase: ClubOfferShownTracker,
    sessionTokensRepository: TokenRepository,
    getCurrentJalreNoStateUseCase: JalreNoStateProvider,
    getSelectedMarketUseCase: SelectedMarketHolder
) : LoginBaseViewModel(
    moduleNavigator,
    appNavigator,
    phoneVerificationUseCase,
    storeInfoAboutJalreNoOfferShownUseCase,
    sessionTokensRepository,
    getCurrentJalreNoStateUseCase,
    getSelectedMarketUseCase,
) {

    /**
     * Whatever the base class invokes as onSuccess is routed to onJoinActionSuccess.
     */
    override val onSuccess = ::onJoinActionSuccess
    /**
     * Ignores its argument, whatever it is and even if null, and navigates back using the
     * moduleNavigator constructor parameter.
     */
    override val onClubOffer = { _: Any? -> moduleNavigator.navigateBack() }

    /**
     * Starts with fixed resource labels, a default PhoneNumberField and four benefit items in
     * display order. Because the field is public and mutable, any code holding it can replace the
     * state.
     */
    val uiState: MutableStateFlow<JoinClubUiState> = MutableStateFlow(
        JoinClubUiState(
            title = Label.fromResource(R.string.valvotra_club_join_screen_title),
            joinButton = Label.fromResource(R.string.valvotra_club_join_join_button),
            phoneNumberField = PhoneNumberField(),
            benefitsTitle = Label.fromResource(R.string.valvotra_club_join_benefits_title),
            benefits = listOf(
                BenefitItem(Label.fromResource(R.string.valvotra_club_join_benefit_deals)),
                BenefitItem(Label.fromResource(R.string.valvotra_club_join_benefit_priority)),
                BenefitItem(Label.fromResource(R.string.valvotra_club_join_benefit_returns)),
                BenefitItem(Label.fromResource(R.string.valvotra_club_join_benefit_cashback))
            ),
            termsText = Label.fromResource(R.string.valvotra_club_join_terms_conditions),
            termsLink = Label.fromResource(R.string.valvotra_club_join_terms_conditions_link),
            termsLinkText = Label.fromResource(R.string.valvotra_club_join_terms_conditions_link_text),
            skipButton = Label.fromResource(R.string.valvotra_club_join_skip_button)
        )
    )

    /**
     * Returns uiState itself, typed as read-only, so every later update to it reaches collectors
     * of getState.
     */
    override fun getState(): StateFlow<JoinClubUiState> = uiState

}
