/*
 * Runs a phone-number entry screen tied to a club offer, with the state flow and two callbacks
 * supplied by the subclass. On construction it calls the offer-shown use case, loads the offer
 * image into state and passes the selected market to onMarketLoaded. User actions arrive through
 * handleIntent. On submit, a filled phone field is either verified or, when no session tokens
 * exist, replaced by a move to the login-or-register chooser. Failures from loading and
 * verification are mapped into the state's error field through handleGenericError.
 */
package joinclub.ui

import appnavigation.AppNavigator
import base.BaseViewModel
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.thesign.resources.Label
import common.launchCatching
import common.launchWithLoading
import deeplink.destinations.ClubOffer
import errormapping.toErrorState
import errors.toAppError
import phone.input.PhoneNumberField
import joinclub.state.PhoneScreenIntent
import joinclub.state.PhoneScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import market.GetSelectedMarketUseCase
import markets.Market
import modulenavigation.ModuleNavigator
import phonenumber.PhoneNumber
import pl.valvotra.modivoapp.R
import session.SessionTokensRepository
import usecase.GetCurrentModivoClubStateUseCase
import usecase.StoreInfoAboutClubOfferShownUseCase
import usecase.VerifyPhoneUseCase

abstract class LoginBaseViewModel(
    private val moduleNavigator: ModuleNavigator,
    private val appNavigator: AppNavigator,
    private val phoneVerificationUseCase: VerifyPhoneUseCase,
    private val storeInfoAboutJalreNoOfferShownUseCase: StoreInfoAboutClubOfferShownUseCase,
    private val sessionTokensRepository: SessionTokensRepository,
    private val getCurrentJalreNoStateUseCase: GetCurrentModivoClubStateUseCase,
    private val getSelectedMarketUseCase: GetSelectedMarketUseCase,
) : BaseViewModel() {
    /**
     * Loading flag for the offer load started in init only; it is separate from the state's
     * isLoading, which only handlePhone sets.
     */
    private val isInitialLoading = MutableStateFlow(false)

    /**
     * Receives the market fetched as the last step of loadJalreNoOffer, so it is not called if an
     * earlier step throws.
     */
    abstract val onMarketLoaded: (Market) -> Unit

    /**
     * Receives the phone value as typed, without the market prefix, once verification returns
     * without throwing.
     */
    abstract val onSuccess: (String) -> Unit

    abstract val stateFlow: MutableStateFlow<PhoneScreenState>

    init {
        launchWithLoading(
            block = { loadJalreNoOffer() },
            onError = ::handleGenericError,
            loading = isInitialLoading,
        )
    }

    /**
     * Only the error field is replaced, so an isLoading flag or typed phone stays as it was.
     */
    fun handleGenericError(e: Throwable) {
        val errorMessage = e.toAppError().toErrorState()
        stateFlow.update { currentState -> currentState.copy(error = errorMessage) }
    }

    /**
     * If verification throws, onSuccess is skipped and isLoading is reset to false; the caller's
     * error handler only sets the error.
     */
    private suspend fun handlePhone(phoneNumberField: PhoneNumberField) {
        stateFlow.update { currentState -> currentState.copy(isLoading = true) }
        try {
            val marketConfig = getSelectedMarketUseCase.invoke()
            // The market's phone prefix is prepended to the number typed by the user
            phoneVerificationUseCase(PhoneNumber(marketConfig.phonePrefix + phoneNumberField.value))
            // With prefix "+1" and typed "5550100", verification gets "+15550100" while onSuccess
            // gets "5550100".
            onSuccess(phoneNumberField.value)
        } finally {
            // Runs on both success and failure, so a failed verification never leaves the screen
            // stuck loading.
            stateFlow.update { currentState -> currentState.copy(isLoading = false) }
        }
    }

    fun handleIntent(intent: PhoneScreenIntent) {
        when (intent) {
            is PhoneScreenIntent.PhoneChanged -> {
                stateFlow.update { currentState ->
                    currentState.copy(phone = PhoneNumberField(value = intent.value))
                }
            }

            PhoneScreenIntent.Submit -> {
                // Clears any earlier error first, so a new attempt does not show a stale message
                // while it runs.
                stateFlow.update { currentState ->
                    currentState.copy(error = null)
                }
                // Snapshot taken before launching, so a PhoneChanged arriving during the coroutine
                // does not alter this submission.
                val phoneNumberField = stateFlow.value.phone
                if (phoneNumberField.hasValue) {
                    launchCatching(
                        block = {
                            val hasTokens = sessionTokensRepository.hasTokens()
                            if (hasTokens) {
                                handlePhone(phoneNumberField)
                            } else {
                                // Without tokens no verification happens; the chooser gets both a
                                // fallback and a club-offer destination for after login.
                                moduleNavigator.appNavigator.showLoginOrRegisterChooser(
                                    LoginOrRegisterChooserArgs(
                                        PostLoginDestination.ClubOfferUnspecified,
                                        PostLoginDestination.ClubOffer(ClubOffer),
                                    )
                                )
                            }
                        },
                        onError = { handleGenericError(it) },
                    )
                } else {
                    // An empty field keeps its typed value but gets a required-field label, and no
                    // request is made.
                    stateFlow.update { currentState ->
                        val phoneNumberField = PhoneNumberField(
                            error = Label.of(R.string.common_error_required_field),
                            value = currentState.phone.value,
                        )
                        currentState.copy(phone = phoneNumberField)
                    }
                }
            }

            // Resets only the screen-level error; a field-level error on the phone stays.
            PhoneScreenIntent.Clear -> {
                stateFlow.update { currentState ->
                    currentState.copy(error = null)
                }
            }

            is PhoneScreenIntent.Navigate -> appNavigator.navigate(intent.route)

            PhoneScreenIntent.Back -> moduleNavigator.appNavigator.navigateBack()
        }
    }

    /**
     * Steps run in order, and an exception in any of them skips the rest and goes to
     * handleGenericError through init.
     */
    private suspend fun loadJalreNoOffer() {
        storeInfoAboutJalreNoOfferShownUseCase.invoke()
        val offer = getCurrentJalreNoStateUseCase.invoke(false)
        // media becomes null when the offer carries no media.
        stateFlow.update {
            it.copy(
                media = offer.media?.joinImageUrl,
            )
        }
        onMarketLoaded(getSelectedMarketUseCase.invoke())
    }
}
