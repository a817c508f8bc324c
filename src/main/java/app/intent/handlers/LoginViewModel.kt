/*
 * Holds the login screen's state and the collaborators that the handler classes in this package
 * reach through it. Those handlers replace state wholesale, and isLoading is a separate flag.
 * After login, navigateAfterLogin first applies cookie consent to the tracker and only then hands
 * the destination to jalreNoLoginSuccessInterceptor, which release also frees.
 */
package app.intent.handlers

import app.analytics.event.LoginData
import app.context.AppContextWrapper
import app.data.CookieConsentStore
import app.login.LoginContract
import login.email.SignUpViewModel
import app.navigation.AuthStore
import app.productsizes.ProductLabels
import app.viewmodel.BaseViewModel
import auth.password.RequestPasswordResetUseCase
import auth.password.SignUpUseCase
import com.valvotra.modivoapp.feature.signup.login.LoginArgs
import kotlinx.coroutines.flow.MutableStateFlow

class LoginViewModel(
    val appContextWrapper: AppContextWrapper,
    val loginUseCase: SignUpUseCase,
    val requestPasswordResetUseCase: RequestPasswordResetUseCase,
    val cookieConsentRepository: CookieConsentStore,
    val moduleNavigator: AuthStore,
    val args: LoginArgs,
    val jalreNoLoginSuccessInterceptor: SignUpViewModel,
) : BaseViewModel(), LoginContract {

    /**
     * Seeded with only the email; every other field keeps LoginScreenState's defaults until a
     * handler copies new values in.
     */
    val state = MutableStateFlow(
        LoginScreenState(
            email = args.email.value,
        ),
    )

    val isLoading = MutableStateFlow(value = false)

    override fun release() {
        jalreNoLoginSuccessInterceptor.release()
    }

    suspend fun navigateAfterLogin() {
        applyCookieConsent()
        jalreNoLoginSuccessInterceptor.onLoginSuccess(args.postLoginDestination)
    }

    // Enables or disables tracking according to the stored cookie consent, if any
    suspend fun applyCookieConsent() {
        // The login event is tracked before the stored consent is read, so it goes through
        // whatever tracking mode is already set.
        ProductLabels.noOpTracker.track(LoginData("email"))
        val consent = cookieConsentRepository.getConsent()
        // When no consent is stored, tracking is left as it is; only a stored record switches it
        // on or off.
        if (consent != null) {
            if (consent.isAccepted) {
                ProductLabels.noOpTracker.enableTracking()
            } else {
                ProductLabels.noOpTracker.disableTracking()
            }
        }
    }
}
