/*
 * Holds the registration form state and submits email or social sign-up. args.agreements are split
 * into checkbox items kept in uiState and implicit agreements whose contents form the regulations
 * text. On submit, the checked item ids plus every implicit id go to the matching use case. A
 * failure writes errors into uiState and tracks a SignUpErrorEvent; a success tracks
 * SignUpEventData and passes args.postLoginDestination to jalreNoLoginSuccessInterceptor.
 */
package app.register

import agreements.checkboxAgreements
import agreements.implicitAgreements
import app.analytics.event.SignUpErrorEvent
import app.analytics.event.SignUpEventData
import app.auth.AuthStore
import app.ui.lambda.PropertyReference
import app.ui.widgets.TextFormatter
import com.valvotra.modivoapp.feature.signup.register.RegisterArgs
import com.valvotra.modivoapp.feature.signup.register.RegisterSocialArgs
import context.AppContextWrapper
import errormapping.toDisplayMessage
import errormapping.toFieldErrors
import errors.toAppError
import header.defaultRegisterHeader
import kotlinx.coroutines.flow.MutableStateFlow
import login.LoginSuccessHandler
import login.email.SignUpViewModel
import registerstate.createRegisterUiState
import registerui.AgreementItem
import result.RegisterFailure
import result.RegisterSuccess
import signup.AgreementId
import signup.Email
import social.RegisterRequest
import usecase.SignUpUseCase
import viewmodel.BaseViewModel

class RegisterViewModel(
    private val appContextWrapper: AppContextWrapper,
    private val registerUseCase: SignUpUseCase,
    private val socialRegisterUseCase: RegisterRequest,
    private val moduleNavigator: AuthStore,
    private val args: RegisterArgs,
    private val jalreNoLoginSuccessInterceptor: SignUpViewModel,
) : BaseViewModel(), LoginSuccessHandler {

    // Agreements without a checkbox; shown as text and always sent as accepted
    private val agreements = implicitAgreements(args.agreements)
    /**
     * Built once from args; later changes replace the whole value through copy or
     * withRegisterError.
     */
    private val uiState = MutableStateFlow(
        createRegisterUiState(
            email = args.email.value,
            header = defaultRegisterHeader(),
            agreements = checkboxAgreements(args.agreements).map { agreementDetails ->
                AgreementItem(
                    id = agreementDetails.id.value,
                    content = TextFormatter.format(agreementDetails.content),
                    isRequired = agreementDetails.isRequired == true,
                    isChecked = agreementDetails.isChecked,
                    captchaToken = null,
                    agreementText = agreementDetails.analytics?.name
                )
            },
            regulations = agreements.joinToString(separator = "<br>".repeat(2)) { agreement ->
                agreement.content
            },
            isSocialRegistration = args.socialArgs != null,
        )
    )
    private val loadingState = MutableStateFlow(value = false)

    override fun onLoginSuccess() {
        // Login success is handled by delegating to jalreNoLoginSuccessInterceptor.
        jalreNoLoginSuccessInterceptor.onLoginSuccess()
    }

    fun onRegisterError(label: String, throwable: Throwable) {
        val errorResult = throwable.toAppError()
        val mappedErrors = errorResult.toFieldErrors()
        // Replaces any earlier field errors instead of merging with them, then applies
        // normalized() to the copied state.
        uiState.value = uiState.value.copy(errors = mappedErrors).normalized()
        val errorMessage = errorResult.toDisplayMessage(appContextWrapper)
        // The label identifies the sign-up method in the tracked error event.
        PropertyReference.noOpTracker.track(event = SignUpErrorEvent(errorMessage, label))
    }

    /**
     * Reads the checked state at call time, so it must run after the user's last checkbox change.
     */
    private fun collectSelectedAgreementIds(): List<AgreementId> {
        val selectedAgreementIds = uiState.value.agreements.filter { agreementItem ->
                agreementItem.isChecked
            }.map { agreementItem ->
                AgreementId(agreementItem.id)
            }

        val remainingAgreementIds = agreements.map { agreement ->
            AgreementId(agreement.id.value)
        }

        // Checked ids come first, then implicit ones; with "a" and "c" checked and implicit "x",
        // the result is [a, c, x], and duplicates are kept.
        return listOf(selectedAgreementIds, remainingAgreementIds).flatten()
    }

    private fun collectAgreementTexts(): List<String> {
        val selectedAgreementTexts = uiState.value.agreements.filter {
                agreementItem -> agreementItem.isChecked
            }.map(AgreementItem::agreementText)

        val remainingAgreementTexts = agreements.map { agreement -> agreement.analytics?.name }

        // Nulls are dropped after joining the lists, so agreements without an analytics name add
        // nothing.
        return listOf(selectedAgreementTexts, remainingAgreementTexts).flatten()
            .filterNotNull()
    }

    private fun reportSocialRegisterError(label: String, errorResult: RegisterFailure) {
        // An empty error list becomes null before it is stored in the state.
        val errors = errorResult.errorsFor(
            agreementIds = uiState.value.agreements.map(AgreementItem::id)
        ).ifEmpty { null }

        val errorMessage = errorResult.errorMessage
        PropertyReference.noOpTracker.track(event = SignUpErrorEvent(errorMessage, label))
        // Also stores the failure's captchaToken in the state.
        uiState.value = uiState.value.withRegisterError(
            captchaToken = errorResult.captchaToken,
            errors = errors
        )
    }

    private suspend fun handleRegisterSuccess(label: String, selectedAgreementTexts: List<String>) {

        // Texts ["t1", "t2"] become the agreementList "t1,t2".
        val eventData = SignUpEventData(
            signUpMethod = label,
            agreementList = selectedAgreementTexts.joinToString(
                separator = ",",
            )
        )

        PropertyReference.noOpTracker.track(event = eventData)

        // Tracking runs before control passes to the interceptor.
        jalreNoLoginSuccessInterceptor.intercept(args.postLoginDestination)
    }

    /**
     * Uses "email" as the analytics label for both failure and success.
     */
    suspend fun registerWithEmail(emailRequest: Email) {

        val result = registerUseCase.signUp(
            args.email,
            emailRequest,
            collectSelectedAgreementIds()
        )

        when (result) {
            is RegisterFailure -> reportSocialRegisterError("email", result)

            is RegisterSuccess -> {
                // Agreement texts are read from uiState again once registration succeeds.
                handleRegisterSuccess("email", collectAgreementTexts())
            }
        }
    }

    /**
     * The provider string becomes the analytics label, and the social token and its type come from
     * socialArgs.
     */
    suspend fun registerSocial(socialArgs: RegisterSocialArgs, provider: String) {

        val result = socialRegisterUseCase.register(
            args.email,
            socialArgs.socialToken,
            socialArgs.socialTokenType,
            collectSelectedAgreementIds()
        )

        when (result) {
            is RegisterFailure -> reportSocialRegisterError(provider, result)

            is RegisterSuccess -> {
                // Success handling matches the email path except for the label.
                handleRegisterSuccess(provider, collectAgreementTexts())
            }
        }
    }

}
