/*
 * Drives Google and Facebook sign-in by publishing AuthState values on a state flow and handling
 * the returned activity result. launchGoogleSignIn signs the lazily built Google client out and
 * publishes its sign-in Intent, while logOut logs out of Facebook and publishes a request for the
 * email permission. handleResult refreshes translations first. For a result that was not
 * cancelled, it reads the Google account, fetches an OAuth token on the IO dispatcher and then
 * continues on Main with the account and token. A failure while reading the account shows the
 * unexpected-error message, and a cancelled result resets the callback's state.
 */
package authflow

import account.section.AccountCallbacks
import android.app.Activity.RESULT_CANCELED
import androidx.activity.result.ActivityResult
import androidx.lifecycle.i1_2
import appcontext.AppContextWrapper
import appinfo.AppInfoProvider
import callbacks.ViewModelCallbacks
import com.facebook.login.LoginManager
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import app.config2.AppLanguageInvalidator
import loginorregister.SignInViewModelCallback
import pl.valvotra.modivoapp.R
import socialtoken.SocialTokenType
import util.FlowUtils
import yb.i_2

/**
 * View model to handle third-party authentication sources (the Facebook and Google SDKs)
 */
class SocialLoginViewModel(
    val appContextWrapper: AppContextWrapper,
    val invalidateAppLanguageUseCase: AppLanguageInvalidator,
    val callback: SignInViewModelCallback,
    val appInfoProvider: AppInfoProvider
) : AuthViewModelBase() {
    /**
     * Starts idle, and launchGoogleSignIn, logOut and refresh are what replace the value.
     */
    private val authState = MutableStateFlow<AuthState>(IdleAuthState)
    /**
     * Lazy, so the client id resource is read only on the first Google use; the options ask for an
     * ID token and the email.
     */
    private val googleSignInOptions = lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(appInfoProvider.context.getString(R.string.social_login_google_client_id)).requestEmail().build()
    }
    /**
     * Built on first use, and both calls in launchGoogleSignIn share this one instance.
     */
    private val googleSignInClient = lazy {
        GoogleSignIn.getClient(appContextWrapper.context, googleSignInOptions.value)
    }
    /**
     * One instance is shared: logOut puts it into FacebookPermissionsRequest and dismiss registers
     * the login callback on it.
     */
    private val callbackManager = i_2()

    override fun stateFlow(): MutableStateFlow<AuthState> = authState

    override fun handleResult(activityResult: ActivityResult) {
        invalidateAppLanguageUseCase.refreshTranslations(null)

        val callback = callback
        if (activityResult.resultCode != RESULT_CANCELED) {
            // Getting the task result throws if Google sign-in failed, which sends control to
            // onFailure.
            runCatching {
                GoogleSignIn.getSignedInAccountFromIntent(activityResult.data)
                    .result
                    ?.let { account ->
                        FlowUtils.launch(this, Dispatchers.IO, {
                            // getToken blocks on network work, so it runs on the IO dispatcher;
                            // the !! throws if the account has no Android Account.
                            val googleToken = GoogleAuthUtil.getToken(appContextWrapper.context, account.account!!, "oauth2:email")
                            // Switches back to Main and hands the account, this view model and the
                            // token on for the next step.
                            FlowUtils.launch(this@SocialLoginViewModel, Dispatchers.Main, GetPlacesByPostcodeContinuation(account, this@SocialLoginViewModel, googleToken), AccountCallbacks(29))
                        }, i1_2(this, 19))
                    }
            }.onFailure {
                callback.showError(unexpectedErrorMessage)
            }
        } else {
            callback.resetState()
        }
    }

    /**
     * Let the [CallbackManager] to handle the result of Facebook sign in when call the
     * `startActivityForResult` with requestCode equals to `FacebookSdk.getCallbackRequestCodeOffset()`.
     */
    override fun dismiss() {
        LoginManager.getInstance().registerCallback(callbackManager, ViewModelCallbacks(this, 23))
    }

    val unexpectedErrorMessage: String
        /**
         * Called when social sign-in fails to get social account response due to unexpected error.
         *
         * @return the error message.
         */
        get() = appContextWrapper.context.getString(R.string.snackbar_error_unexpected_message)

    /**
     * Log-out of Facebook and request a new Facebook login with the required permissions
     */
    fun logOut() {
        LoginManager.getInstance().logOut()
        // The Facebook session is cleared first, then a request for requiredPermissions is
        // published.
        authState.value = FacebookPermissionsRequest(callbackManager, requiredPermissions)
    }

    /**
     * Launch the SDK sign-in screen for Google accounts.
     */
    fun launchGoogleSignIn() {
        (googleSignInClient.getValue() as GoogleSignInClient).signOut()
        // The sign-out just before this clears the cached account, so the next sign-in asks for an
        // account again.
        val signInIntent = (googleSignInClient.getValue() as GoogleSignInClient).getSignInIntent()
        authState.value = SignInIntentRequest(signInIntent)
    }

    override fun refresh() {
        authState.value = IdleAuthState
    }

    companion object {

        /**
         * Only "email" is requested, the same scope used for the Google token.
         */
        val requiredPermissions: List<String> = listOf("email")

        /**
         * For FACEBOOK, the Facebook label string is formatted into the missing-email template,
         * and GOOGLE works the same way with its own label.
         */
        fun buildMissingEmailMessage(viewModel: SocialLoginViewModel, tokenType: SocialTokenType): String {
            when (tokenType) {
                SocialTokenType.GOOGLE -> R.string.login_or_register_social_login_type_google
                SocialTokenType.FACEBOOK -> R.string.login_or_register_social_login_type_facebook
            }.let {
                return String.format(viewModel.appContextWrapper.context.getString(R.string.login_or_register_social_login_missing_email), viewModel.appContextWrapper.context.getString(it))
            }
        }
    }
}
