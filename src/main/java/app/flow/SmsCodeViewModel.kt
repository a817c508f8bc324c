/*
 * Runs an SMS code entry screen. User events come in through handleIntent, which updates one
 * MutableStateFlow of screen state and passes suspending work to handleAction, with showError as
 * the error handler. A submit validates the code and calls one of two use cases, chosen by the
 * source screen. It then refreshes shared data and either closes the flow through registerRoutes
 * or opens an offer screen. The countdown loop, showError and resendSmsCode share the mutable
 * resendCountdown, which gates the resend button; Init starts the first countdown and copies the
 * offer from args into state.
 */
package app.flow

import androidx.lifecycle.viewModelScope
import app.actions.handleAction
import app.club.AvailableFundsResetter
import app.club.ClubNetworkHolder
import app.club.ClubSessionRefresher
import app.club.ClubSessionRestorer
import app.compose2.GoldMembershipOfferScreen
import app.compose2.MembershipType
import app.di4.AppNavigationRouter
import app.errors.failureResult
import app.events.EventDispatcher
import app.featureflags.IsFeatureEnabled
import joinclub.JoinJalreNoScreen
import app.market2.SelectedMarketHolder
import app.membership.RegisterResponseType
import app.membership.SubscriptionResult
import app.membership.checkPhoneAndValidityOfData
import app.redeemcode.AddRedeemCodeNavigation
import app.snackbar.Notification
import app.snackbar.NotificationType
import app.theme.ButtonState
import app.uistate.SnackbarData
import app.util2.mapToErrorNotification
import app.viewmodel.BaseViewModel
import com.valvotra.modivoapp.feature.jalreNo.goldMembershipOffer.GoldMembershipOfferArgs
import com.valvotra.modivoapp.feature.jalreNo.jalreNoSmsCode.data.JalreNoSmsCodeArgs
import com.valvotra.thesign.resources.Label
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.valvotra.modivoapp.R
import smscode.JalreNoSmsCodeScreenState
import smscode.OnInputCodeChanged
import smscode.SmsCodeScreenEvent
import smscode.SmsCodeSource

class SmsCodeViewModel(
    private val args: JalreNoSmsCodeArgs,
    private val moduleNavigator: AppNavigationRouter,
    private val jalreNoRegisterUseCase: ClubSessionRefresher,
    private val jalreNoResendSmsCodeUseCase: ClubNetworkHolder,
    private val jalreNoUpdatePhoneNumberUseCase: ClubSessionRestorer,
    private val getSelectedMarketUseCase: SelectedMarketHolder,
    private val clearJalreNoAvailableFundsStatusUseCase: AvailableFundsResetter,
    private val isFeatureEnabled: IsFeatureEnabled,
) : BaseViewModel() {

    /**
     * State is created lazily on first access; handlers replace it whole through update and copy
     * rather than mutating fields.
     */
    val stateFlow: MutableStateFlow<JalreNoSmsCodeScreenState> by lazy {
        MutableStateFlow(JalreNoSmsCodeScreenState())
    }

    /**
     * Seconds left before a resend is allowed; starting at 60, the first countdown needs 60
     * one-second ticks before the button turns on.
     */
    private var resendCountdown = 60

    fun handleIntent(intent: SmsCodeScreenEvent) {
        when (intent) {
            SmsCodeScreenEvent.ClearSnackbar -> stateFlow.update {
                it.copy(snackbarState = null)
            }

            is OnInputCodeChanged -> stateFlow.update {
                it.copy(
                    codeInputText = intent.code,
                    codeInputErrorText = null,
                    confirmButtonState = ButtonState.ACTIVE
                )
            }

            SmsCodeScreenEvent.Close -> moduleNavigator.registerRoutes()

            // Storing the offer here is what lets the CHOOSE_OFFER branch in submitSmsCode find it
            // later; the countdown runs in viewModelScope, tied to this view model's lifetime.
            SmsCodeScreenEvent.Init -> {
                handleAction({
                    stateFlow.update { it.copy(subscriptionOffer = args.subscriptionOffer) }
                }, ::showError)

                viewModelScope.launch {
                    startResendCountdown()
                }
            }

            SmsCodeScreenEvent.ResendCode -> {
                // Taps are dropped while the countdown runs, and the flag is cleared before the
                // request so a second tap during the call is ignored too.
                if (!stateFlow.value.isResendButtonActive) return
                stateFlow.update {
                    it.copy(confirmButtonState = ButtonState.LOADING, isResendButtonActive = false)
                }
                handleAction({ resendSmsCode() }, ::showError)
            }

            SmsCodeScreenEvent.SubmitCode -> {
                // A code that is empty or only whitespace never reaches the use cases; the field
                // gets a required-field error instead.
                if (stateFlow.value.codeInputText.isNotBlank()) {
                    stateFlow.update { it.copy(confirmButtonState = ButtonState.LOADING) }
                    handleAction({ submitSmsCode() }, ::showError)
                } else {
                    stateFlow.update {
                        it.copy(
                            confirmButtonState = ButtonState.DISABLED,
                            codeInputErrorText = Label.of(R.string.common_error_required_field)
                        )
                    }
                }
            }
        }
    }

    /**
     * Any failure from the wrapped actions is shown as a snackbar; the confirm button is made
     * active again and the resend button follows the countdown.
     */
    private fun showError(error: Throwable) {
        val failureResult = error.failureResult
        val notification = failureResult.mapToErrorNotification()
        // The resend flag is recomputed from the counter. A failed resend leaves resendCountdown
        // at 0, so the button comes back, while a failed submit with 42 seconds left keeps it off.
        stateFlow.update {
            it.copy(
                snackbarState = notification,
                confirmButtonState = ButtonState.ACTIVE,
                isResendButtonActive = resendCountdown <= 0
            )
        }
    }

    private suspend fun submitSmsCode() {
        val code = stateFlow.value.codeInputText

        // This check runs before any use case call, so anything it throws reaches showError
        // without a request being made.
        checkPhoneAndValidityOfData(code = code)

        // The source screen decides which use case receives the entered code.
        val response = when (args.sourceScreen) {
            SmsCodeSource.SIGN_UP -> jalreNoRegisterUseCase.invoke(code = code)

            SmsCodeSource.UPDATE_PHONE_NUMBER -> jalreNoUpdatePhoneNumberUseCase.invoke(phoneNumber = code)
        }
        // Both steps run after either call returns, whatever the response type, and before the
        // navigation decision.
        EventDispatcher.refreshData()
        clearJalreNoAvailableFundsStatusUseCase.invoke()

        // A null response, null data or null type all fall into the first branch, just like the
        // three listed types, and close the flow.
        when (response?.data?.type) {
            null,
            RegisterResponseType.NO_OFFER,
            RegisterResponseType.CART_NOT_FOUND,
            RegisterResponseType.ACTIVE_CLUB_SUBSCRIPTION -> moduleNavigator.registerRoutes()

            // When Init stored no offer, the elvis falls back to registerRoutes instead of opening
            // the offer screen.
            RegisterResponseType.CHOOSE_OFFER -> {
                stateFlow.value.subscriptionOffer?.let {
                    // A phone update takes precedence over the result, so UPDATE_PHONE_NUMBER with
                    // SELF still gives PHONE_NUMBER_UPDATED; a result that is neither SELF nor
                    // OTHER gives null.
                    val membershipType = when {
                        args.sourceScreen == SmsCodeSource.UPDATE_PHONE_NUMBER -> MembershipType.PHONE_NUMBER_UPDATED
                        response.result == SubscriptionResult.SELF -> MembershipType.VALVOTRA_CLUB_JOINED
                        response.result == SubscriptionResult.OTHER -> MembershipType.VALVOTRA_CLUB_CONNECTED
                        else -> null
                    }
                    // This local args shadows the constructor property for the rest of the block.
                    val args = GoldMembershipOfferArgs(
                        subscriptionOffer = it,
                        membershipType = membershipType
                    )
                    // The three screen classes go to the router as clearOnRoutes together with the
                    // new route.
                    moduleNavigator.navigate(
                        route = GoldMembershipOfferScreen.createRoute(args),
                        clearOnRoutes = listOf(
                            AddGiftCardContinuation::class.java,
                            JoinJalreNoScreen::class.java,
                            AddRedeemCodeNavigation::class.java
                        )
                    )
                } ?: moduleNavigator.registerRoutes()
            }
        }
    }

    /**
     * If this call throws, nothing below runs, so resendCountdown keeps its old value and
     * showError decides the button state from it.
     */
    private suspend fun resendSmsCode() {
        jalreNoResendSmsCodeUseCase.invoke()
        // The counter is reset to 60 to match the 60 written into the button text below.
        resendCountdown = 60
        stateFlow.update {
            it.copy(
                confirmButtonState = ButtonState.ACTIVE,
                resendButtonText = Label.of(R.string.valvotra_club_sms_code_send_new_code_button, 60),
                snackbarState = SnackbarData(
                    Notification(
                        type = NotificationType.INFORMATION,
                        title = Label.of(R.string.valvotra_club_sms_code_send_new_code_message),
                        isDismissable = true
                    ),
                    null,
                    null
                )
            )
        }
        // This countdown runs inside the resend action rather than the launch from Init. A resend
        // is only accepted once the earlier countdown has ended, so two never share the counter.
        startResendCountdown()
    }

    // Counts down once per second and activates the resend button when the countdown ends.
    private suspend fun startResendCountdown() {
        // Each call waits a second, decrements, then either activates the button or updates the
        // label and recurses. From 60 that is 60 calls, and the last one takes the counter from 1
        // to 0.
        delay(1000)
        resendCountdown -= 1
        if (resendCountdown <= 0) {
            stateFlow.update {
                it.copy(
                    resendButtonText = Label.of(R.string.valvotra_club_sms_code_send_new_code_button_active),
                    isResendButtonActive = true
                )
            }
        } else {
            stateFlow.update {
                it.copy(
                    resendButtonText = Label.of(R.string.valvotra_club_sms_code_send_new_code_button, resendCountdown),
                    isResendButtonActive = false
                )
            }
            // Recursion depth grows by one per second, so it is at most 60 frames for a fresh
            // count of 60.
            startResendCountdown()
        }
    }
}
