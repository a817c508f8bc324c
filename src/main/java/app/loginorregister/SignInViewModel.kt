/*
 * Drives the sign-in chooser screen. A single state flow holds the email field, the button, the
 * social login in progress and the snackbar, and onIntent turns user actions into state changes,
 * account lookups and navigation. Continuing with an email checks whether an account exists, then
 * opens either the login screen or registration. A social login starts in onIntent and is handed
 * to SocialLoginHandler. onSocialTokenReceived, onSocialLoginCancelled and onSocialLoginError take
 * its results, and a found account is then logged in through SocialLoginUseCase before the
 * login-success interceptor routes onward.
 */
package app.loginorregister

import analytics.Analytics
import analyticsevents.SocialLoginClickedEvent
import analyticsevents.SocialLoginFailedEvent
import analyticsevents.SocialLoginSucceededEvent
import analyticsmapping.toAnalyticsMethod
import appcontext.AppContextWrapper
import appinfo.AppInfoProvider
import apperror.SessionError
import authresult.AccountFound
import authresult.AccountNotFound
import authresult.LoginFailed
import authresult.LoginFailure
import authresult.LoginSuccess
import authresult.LookupError
import base.BaseViewModel
import app.theme.ButtonState
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.feature.signup.register.RegisterArgs
import com.valvotra.modivoapp.feature.signup.register.RegisterSocialArgs
import com.valvotra.thesign.resources.Label
import cookies.CookieConsentRepository
import coroutineutils.launchWithLoading
import credentials.Email
import credentials.SocialToken
import credentials.SocialTokenType
import errormapping.toAppError
import errorui.toSnackbarState
import inputfield.InputState
import kotlinx.coroutines.flow.MutableStateFlow
import labels.toLabel
import language.InvalidateAppLanguageUseCase
import jalreno.JalreNoLoginHost
import jalreno.JalreNoLoginSuccessInterceptor
import navigation.ModuleNavigator
import pl.valvotra.modivoapp.R
import signout.SignOutOnlineUseCase
import signupcheck.CheckAccountForSignupUseCase
import snackbar.errorSnackbar
import socialauth.SocialLoginHandler
import sociallogin.SocialLoginUseCase

/**
 * Also acts as JalreNoLoginHost for the interceptor. invalidateAppLanguageUseCase and
 * appInfoProvider are used only to build socialLoginHandler.
 */
class SignInViewModelImpl(
    invalidateAppLanguageUseCase: InvalidateAppLanguageUseCase,
    private val appContextWrapper: AppContextWrapper,
    private val checkAccountForSignupUseCase: CheckAccountForSignupUseCase,
    private val socialLoginUseCase: SocialLoginUseCase,
    private val signOutOnlineUseCase: SignOutOnlineUseCase,
    private val cookieConsentRepository: CookieConsentRepository,
    private val moduleNavigator: ModuleNavigator,
    appInfoProvider: AppInfoProvider,
    private val args: LoginOrRegisterChooserArgs,
    private val jalreNoLoginSuccessInterceptor: JalreNoLoginSuccessInterceptor,
) : BaseViewModel(), JalreNoLoginHost {

    /**
     * Holds the whole screen state, and each change replaces it with a modified copy. The starting
     * snackbar is built from args.error and is null when there is no error.
     */
    val state = MutableStateFlow(
        io.sentry.config.a_2.v(
            when (val error = args.error) {
                is SessionError -> {
                    // this kind of error is shown without its snackbar action
                    val snackbar = error.toSnackbarState()
                    snackbar.copy(content = snackbar.content.copy(action = null))
                }
                else -> error?.toSnackbarState()
            }
        )
    )

    /**
     * Progress flag passed to launchWithLoading and also set directly by the social-login paths.
     * It is separate from state.loadingSocialType, which records which provider is in progress.
     */
    val loading = MutableStateFlow(false)

    /**
     * Built with this view model as its host and disposed in onCleared.
     */
    private val socialLoginHandler =
        SocialLoginHandler(appContextWrapper, invalidateAppLanguageUseCase, this, appInfoProvider)

    /**
     * Resets the in-progress UI before navigating, so the screen is usable again if the user comes
     * back. socialArgs is null for the plain email path and carries the token and provider after a
     * social sign-in.
     */
    private fun openRegister(email: String, result: AccountNotFound, socialArgs: RegisterSocialArgs?) {
        resetState()
        moduleNavigator.openRegisterScreen(
            RegisterArgs(Email(email), result.registrationOptions, socialArgs, args.postLoginDestination)
        )
    }

    /**
     * Marks the field invalid and disables the button. Focusing the field again re-enables the
     * button, and editing the email clears the error.
     */
    private fun showEmailError(message: String) {
        state.value = state.value.copy(
            inputState = InputState.ERROR,
            error = message.toLabel(),
            buttonState = ButtonState.DISABLED,
        )
    }

    private suspend fun loginWithSocial(email: Email, token: SocialToken, type: SocialTokenType) {
        // A LoginFailure is rewrapped as a LoginFailed with the same message, so both failure
        // kinds share one handler. Success finishes through completeLogin.
        when (val result = socialLoginUseCase.login(email, token, type)) {
            is LoginFailure -> handleSocialLoginFailure(type, LoginFailed(result.message))
            is LoginFailed -> handleSocialLoginFailure(type, result)
            is LoginSuccess -> completeLogin(type)
        }
    }

    override fun clearLoginInterceptor() {
        jalreNoLoginSuccessInterceptor.clear()
    }

    fun onIntent(intent: LoginOrRegisterChooserIntent) {
        when (intent) {
            // Navigates to the back destination from the arguments when one was given, otherwise
            // goes back in the app navigator.
            CloseClicked -> {
                val destination = args.backDestination
                if (destination != null) {
                    moduleNavigator.navigateTo(destination)
                } else {
                    moduleNavigator.appNavigator.goBack()
                }
            }
            is EmailFocusChanged -> {
                // Focusing sets the button to ACTIVE, which undoes the DISABLED state left by a
                // validation error. Losing focus only resets the input look.
                if (intent.isFocused) {
                    state.value = state.value.copy(inputState = InputState.FOCUS, buttonState = ButtonState.ACTIVE)
                } else {
                    state.value = state.value.copy(inputState = InputState.BASE)
                }
            }
            is EmailChanged -> {
                state.value = state.value.copy(inputState = InputState.BASE, email = intent.email, error = null)
            }
            SnackbarDismissed -> {
                state.value = state.value.copy(snackbar = null)
            }
            is SocialLoginClicked -> {
                val type = intent.type
                // ignored while another social login is running
                if (state.value.loadingSocialType == null) {
                    // The field and button are disabled and the provider is recorded before the
                    // handler starts, so a second tap finds loadingSocialType set and is dropped.
                    state.value = state.value.copy(
                        inputState = InputState.DISABLED,
                        buttonState = ButtonState.DISABLED,
                        loadingSocialType = type,
                    )
                    loading.value = true
                    Analytics.logEvent(SocialLoginClickedEvent(type.toAnalyticsMethod()))
                    when (type) {
                        SocialTokenType.GOOGLE -> socialLoginHandler.loginWithGoogle()
                        SocialTokenType.FACEBOOK -> socialLoginHandler.loginWithFacebook()
                    }
                }
            }
            ContinueClicked -> {
                // Trimmed, so input such as "  x " is looked up as "x" and whitespace-only input
                // counts as blank.
                val email = state.value.email.trim()
                if (email.isBlank()) {
                    state.value = state.value.copy(
                        inputState = InputState.ERROR,
                        error = Label.fromResource(R.string.common_error_required_field),
                        buttonState = ButtonState.DISABLED,
                    )
                    return
                }
                state.value = state.value.copy(inputState = InputState.BASE, buttonState = ButtonState.LOADING)
                // The lookup result picks the route. An existing account opens the login screen, a
                // missing one opens registration with its options, and a lookup error is shown on
                // the field. Thrown errors go to handleError.
                launchWithLoading(
                    block = {
                        when (val result = checkAccountForSignupUseCase.execute(email)) {
                            is AccountFound -> {
                                resetState()
                                moduleNavigator.openLogin(Email(email), args.postLoginDestination)
                            }
                            is AccountNotFound -> openRegister(email, result, null)
                            is LookupError -> showEmailError(result.message)
                        }
                    },
                    onError = { handleError(it) },
                    loadingState = loading,
                )
            }
        }
    }

    /**
     * Leaves the email and the field error untouched. It resets only the field look, the button,
     * the social provider in progress and the snackbar, and it does not change the loading flag.
     */
    private fun resetState() {
        state.value = state.value.copy(
            inputState = InputState.BASE,
            buttonState = ButtonState.ACTIVE,
            loadingSocialType = null,
            snackbar = null,
        )
    }

    /**
     * Converts the throwable to an app error and shows it as a snackbar, while restoring the field
     * and button for another attempt.
     */
    private fun handleError(throwable: Throwable) {
        val error = throwable.toAppError()
        state.value = state.value.copy(
            inputState = InputState.BASE,
            buttonState = ButtonState.ACTIVE,
            loadingSocialType = null,
            snackbar = error.toSnackbarState(),
        )
    }

    /**
     * Used both for failed logins and for exceptions thrown during the social flow. It logs the
     * failure reason and provider before restoring the UI with an error snackbar.
     */
    private fun handleSocialLoginFailure(type: SocialTokenType, failure: LoginFailed) {
        Analytics.logEvent(SocialLoginFailedEvent(failure.message, type.toAnalyticsMethod()))
        state.value = state.value.copy(
            inputState = InputState.BASE,
            buttonState = ButtonState.ACTIVE,
            loadingSocialType = null,
            snackbar = errorSnackbar(failure.message.toLabel()),
        )
        loading.value = false
    }

    /**
     * Restores the UI without a snackbar, so a cancelled provider sign-in is not shown as an
     * error.
     */
    fun onSocialLoginCancelled() {
        state.value = state.value.copy(
            inputState = InputState.BASE,
            buttonState = ButtonState.ACTIVE,
            loadingSocialType = null,
        )
        loading.value = false
    }

    fun onSocialLoginError(errorMessage: String) {
        state.value = state.value.copy(
            inputState = InputState.BASE,
            buttonState = ButtonState.ACTIVE,
            loadingSocialType = null,
            snackbar = errorSnackbar(errorMessage.toLabel()),
        )
        loading.value = false
    }

    fun onSocialTokenReceived(token: String, email: String, type: SocialTokenType) {
        // The email from the provider decides the path. An existing account is logged in with the
        // token, a missing one goes to registration carrying the token and provider, and a lookup
        // error is reported like a provider error. An exception becomes a LoginFailed, with an
        // empty message if the throwable has none.
        launchWithLoading(
            block = {
                when (val result = checkAccountForSignupUseCase.execute(email)) {
                    is AccountFound -> loginWithSocial(Email(email), SocialToken(token), type)
                    is AccountNotFound -> openRegister(email, result, RegisterSocialArgs(SocialToken(token), type))
                    is LookupError -> onSocialLoginError(result.message)
                }
            },
            onError = { handleSocialLoginFailure(type, LoginFailed(it.message.orEmpty())) },
            loadingState = loading,
        )
    }

    /**
     * Analytics and the consent check run first. The UI is reset and loading is lowered before the
     * interceptor is told of the success, along with the post-login destination.
     */
    private suspend fun completeLogin(type: SocialTokenType) {
        trackSocialLoginSuccess(type)
        state.value = state.value.copy(
            inputState = InputState.BASE,
            buttonState = ButtonState.ACTIVE,
            loadingSocialType = null,
        )
        loading.value = false
        jalreNoLoginSuccessInterceptor.onLoginSuccess(args.postLoginDestination)
    }

    private suspend fun trackSocialLoginSuccess(type: SocialTokenType) {
        Analytics.logEvent(SocialLoginSucceededEvent(type.toAnalyticsMethod()))
        // When no consent is stored, the tracking setting is left as it is.
        val consent = cookieConsentRepository.getCookieConsent()
        if (consent != null) {
            // analytics collection follows the stored cookie consent
            when (consent.analyticsAccepted) {
                true -> Analytics.enableTracking()
                false -> Analytics.disableTracking()
            }
        }
    }

    /**
     * Releases the social login handler when the view model is cleared.
     */
    override fun onCleared() {
        socialLoginHandler.dispose()
    }
}
