/*
 * Connects the Facebook, Google and Apple buttons on a fragment to their sign-in flows, and
 * reports each successful provider login to the caller as an access token, an email and a login
 * type. The button references are state shared between the click handlers, the provider callbacks
 * and two observers. Those observers turn view-model pairs into button progress changes,
 * post-login navigation or an error dialog. Call initLoginButtons before the fragment starts,
 * because it registers the activity-result launcher. Call it before any Google click, because that
 * click reads the lateinit launcher.
 */
package pl.valvotra.mobile.utils.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import pl.valvotra.domain.event.EventLoggingUtil
import pl.valvotra.domain.model.SocialLoginType
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.mobile.R
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.main.MainActivity
import pl.valvotra.mobile.ui.widgets.IconButton
import pl.valvotra.mobile.ui.widgets.MessageDialog
import timber.log.Timber

class SocialLoginInitializer(
    private val fragment: Fragment,
    private val screenName: String,
) {
    /**
     * requireContext throws if the fragment is not attached, so this class must be built after
     * attachment.
     */
    private val context: Context = fragment.requireContext()
    /**
     * The same instance goes to logInWithReadPermissions and to registerCallback, which ties each
     * Facebook login request to the callback set up in initFbLoginButton.
     */
    private val callbackManager = CallbackManager.Factory.create()
    private val buttonBinder = SocialLoginButtonBinder(screenName = screenName, buttonName = "authentication", paramKey = "place")

    /**
     * requestEmail is needed because resolveAccessToken treats a missing account email as an
     * error.
     */
    private val googleSignInOptions: GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

    private val googleSignInClient: GoogleSignInClient =
        GoogleSignIn.getClient(context, googleSignInOptions)

    /**
     * Only registerGoogleLauncher assigns this, so a Google click before initLoginButtons throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleLoginActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * These stay null until bindButtons runs, and every later use goes through ?., so progress
     * updates before binding do nothing.
     */
    private var facebookButton: IconButton? = null
    private var googleButton: IconButton? = null
    private var appleButton: IconButton? = null

    fun bindButtons(
        facebookButton: IconButton,
        googleButton: IconButton,
        appleButton: IconButton,
    ) {
        this.facebookButton = facebookButton
        this.googleButton = googleButton
        this.appleButton = appleButton

        // The click only shows progress and starts the login; hiding progress is left to the
        // provider callbacks.
        buttonBinder.bindFacebookButton(facebookButton) {
            facebookButton.showProgress()
            LoginManager.getInstance().logInWithReadPermissions(fragment, callbackManager, emailScopes)
        }

        buttonBinder.bindGoogleButton(googleButton) {
            googleButton.showProgress()
            googleLoginActivityResultLauncher.launch(googleSignInClient.signInIntent)
        }

        buttonBinder.bindAppleButton(appleButton) {
        }
    }

    /**
     * Picks the button that matches the login type and shows or hides its spinner; a button that
     * was never bound is skipped.
     */
    fun createLoadingObserver(): Observer<Pair<SocialLoginType, Boolean>> =
        Observer { (socialType, isLoading) ->
            val button = when (socialType) {
                SocialLoginType.GOOGLE -> googleButton
                SocialLoginType.FACEBOOK -> facebookButton
                SocialLoginType.APPLE -> appleButton
            }
            if (isLoading) button?.showProgress() else button?.hideProgress()
        }

    /**
     * On success it logs the login to Firebase and AppsFlyer and resets the main view model when
     * hosted in MainActivity. Then, for a guest purchase, it finishes with RESULT_OK; otherwise it
     * hands navigation to ActivityNavigator. On failure it sends an error_login event and shows a
     * generic dialog.
     */
    fun createLoginObserver(
        activity: FragmentActivity,
        buyAsGuest: Boolean,
        navigateBack: Boolean,
    ): Observer<Pair<SocialLoginType, Result<IxleraAuthenticateModel>>> =
        Observer { (socialLoginType, result) ->
            val exception = result.exceptionOrNull()
            if (exception == null) {
                val socialName = socialLoginType.socialName
                FirebaseAnalyticsManager.logLogin(context, socialName)
                EventLoggingUtil.logAppsFlyerEvent(
                    context.applicationContext,
                    "af_login",
                    mutableMapOf("method" to socialName, "current_screen_name" to screenName)
                )
                if (activity is MainActivity) {
                    activity.resetMainViewModel()
                }
                if (buyAsGuest) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    ActivityNavigator.closeOrOpenMain(
                        activity = activity,
                        navigateBack = navigateBack
                    )
                }
            } else {
                // Inside apply, this is the Bundle, so it is passed directly as the event's
                // additional data.
                Bundle().apply {
                    putString("context", exception.message)
                    putString("place", socialLoginType.socialName)
                    OnClickFirebaseAnalyticsManager.sendClickEvent(
                        screenName = screenName,
                        clickName = "error_login",
                        context = context,
                        additionalData = this
                    )
                }
                MessageDialog.createErrorDialog(activity, context.getString(R.string.login_social_login_general))
                    .show(fragment.parentFragmentManager)
            }
        }

    /**
     * Registers the launcher here because registerForActivityResult has to run before the fragment
     * reaches STARTED; calling this later throws.
     */
    fun initLoginButtons(
        onSuccess: (accessToken: String, email: String, loginType: SocialLoginType) -> Unit,
        onError: (errorMessage: String) -> Unit,
    ) {
        registerGoogleLauncher(onSuccess, onError)
        initFbLoginButton(onSuccess, onError)
    }

    private fun registerGoogleLauncher(
        onSuccess: (accessToken: String, email: String, loginType: SocialLoginType) -> Unit,
        onError: (errorMessage: String) -> Unit,
    ) {
        googleLoginActivityResultLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                googleButton?.hideProgress()
                // A cancelled sign-in returns without calling onError, so backing out of the
                // picker shows no message.
                if (result.resultCode == Activity.RESULT_CANCELED) return@registerForActivityResult

                try {
                    // Reading task.result throws when the sign-in task failed, and the catch below
                    // turns that into the generic error.
                    val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    // A null account ends the flow silently, with neither callback called.
                    val signedInAccount = task.result ?: return@registerForActivityResult

                    resolveAccessToken(onSuccess, onError, signedInAccount)
                } catch (e: Exception) {
                    onError(logAndGetErrorMessage(e))
                }
            }
    }

    private fun resolveAccessToken(
        onSuccess: (accessToken: String, email: String, loginType: SocialLoginType) -> Unit,
        onError: (errorMessage: String) -> Unit,
        signedInAccount: GoogleSignInAccount,
    ) {
        // GoogleAuthUtil.getToken is a blocking network call, so it runs on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The oauth2:email scope string asks for an OAuth2 access token, not the ID token
                // configured earlier; a null account makes !! throw, which lands in the catch.
                val accessToken: String = GoogleAuthUtil.getToken(
                    context,
                    signedInAccount.account!!,
                    "oauth2:email",
                )
                // Both callbacks are switched back to the main thread because they may touch UI.
                delegateToMain {
                    // A token without an email goes to onError with the provider-specific
                    // missing-email text instead of onSuccess.
                    signedInAccount.email?.let { email ->
                        onSuccess(accessToken, email, SocialLoginType.GOOGLE)
                    } ?: onError(buildMissingEmailMessage(SocialLoginType.GOOGLE))
                }
            } catch (e: Exception) {
                delegateToMain {
                    onError(logAndGetErrorMessage(e))
                }
            }
        }
    }

    /**
     * Starts a fresh main-dispatcher scope for each call; the action runs after the current
     * main-thread work, not inline.
     */
    private fun delegateToMain(action: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            action()
        }
    }

    /**
     * The full exception goes only to the log; the caller always gets the same localized generic
     * message, never raw exception text.
     */
    private fun logAndGetErrorMessage(exception: Exception): String {
        Timber.e(exception.message, exception)
        return context.getString(R.string.login_social_login_general)
    }

    /**
     * Puts the localized provider name into the missing-email template, so one template serves all
     * three providers.
     */
    private fun buildMissingEmailMessage(loginType: SocialLoginType): String {
        val stringId = when (loginType) {
            SocialLoginType.GOOGLE -> R.string.social_login_google
            SocialLoginType.FACEBOOK -> R.string.social_login_facebook
            SocialLoginType.APPLE -> R.string.social_login_apple
        }
        return String.format(
            context.getString(R.string.login_social_login_missing_email),
            context.getString(stringId)
        )
    }

    private fun initFbLoginButton(
        onSuccessHandler: (accessToken: String, email: String, loginType: SocialLoginType) -> Unit,
        onErrorHandler: (errorMessage: String) -> Unit,
    ) {
        // One callback handles success, cancel and error for logins started with the shared
        // callbackManager.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // Progress is hidden as soon as the Facebook login succeeds, before the Graph
                    // request that fetches the email completes.
                    facebookButton?.hideProgress()
                    // A null response body is reported through onErrorHandler with a logged
                    // RuntimeException, the same way as other failures.
                    GraphRequest.newMeRequest(loginResult.accessToken) { data, _ ->
                        data?.let {
                            handleFacebookUser(it, loginResult.accessToken.token)
                        } ?: onErrorHandler(
                            logAndGetErrorMessage(RuntimeException("Missing response from GraphRequest.newMeRequest"))
                        )
                    }.apply {
                        // Setting the fields parameter to email limits the me request to the one
                        // field handleFacebookUser reads.
                        parameters = Bundle().apply {
                            putString("fields", "email")
                        }
                    }.executeAsync()
                }

                private fun handleFacebookUser(
                    data: JSONObject,
                    accessToken: String,
                ) {
                    // A response without an email key becomes a missing-email error, not a login
                    // with an empty address.
                    if (data.has("email")) {
                        onSuccessHandler(accessToken, data.getString("email"), SocialLoginType.FACEBOOK)
                    } else {
                        onErrorHandler(buildMissingEmailMessage(SocialLoginType.FACEBOOK))
                    }
                }

                // Cancelling only resets the button and reports no error, matching the Google
                // cancel path.
                override fun onCancel() {
                    facebookButton?.hideProgress()
                }

                // Facebook failures are logged, and the caller receives only the generic message.
                override fun onError(exception: FacebookException) {
                    facebookButton?.hideProgress()
                    onErrorHandler(logAndGetErrorMessage(exception))
                }
            }
        )
    }

    companion object {
        /**
         * This read permission is what allows the Graph request to return an email field.
         */
        private val emailScopes: List<String> = listOf("email")
    }
}
