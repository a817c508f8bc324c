/*
 * Hosts a headless fragment that launches a sandboxed browser intent for a result and turns that
 * result into an authentication outcome. The caller sets intent and resultListener before the
 * fragment attaches. onAttach then starts the activity under this instance's requestCode and marks
 * the listener's browser as shown. When a result arrives under the same code, onActivityResult
 * marks the browser closed, resolves the listener's pending callback as a redirect or a failure,
 * and removes the fragment. A missing intent or a launch that throws is passed to the listener's
 * handleError, and onDestroy drops the listener reference.
 */
package app.bridge

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import app.auth.AuthenticationErrorType
import app.auth.result.AuthenticationFailure
import app.auth.result.AuthenticationRedirect
import internal.browser.SandboxedBrowserLauncher
import app.delegates.ListenerDelegate
import app.delegates.RandomProvider
import app.eventbuilder.toLogEntry
import app.eventnames.LoadingOnlyButtonStyle
import quadalor.SdkLogger

/**
 * Internal fragment used for handling startActivityForResult.
 */
@Suppress("DEPRECATION")
internal class ActivityResultFragment() : Fragment() {

    private val resultListenerProperty = ListenerDelegate()
    var resultListener: ActivityResultFragmentListener? by resultListenerProperty
    /**
     * Must be set before the fragment attaches; a null intent makes onAttach log, report an error
     * and remove the fragment without launching anything.
     */
    var intent: Intent? = null
    /**
     * Drawn once per instance in the range 0 until 0xFFFF, so onActivityResult can tell this
     * launch's result from other results delivered to the fragment.
     */
    val requestCode = Math.abs(RandomProvider.secureRandom.nextInt(0xFFFF))

    /**
     * Trigger removing itself from activity.
     */
    private fun removeSelf() {
        // Any failure here, such as commit() throwing after the activity state is saved, is only
        // logged, so a failed removal never propagates out of the lifecycle callback that
        // triggered it.
        try {
            fragmentManager.beginTransaction().apply {
                remove(this@ActivityResultFragment)
                commit()
            }
        } catch (error: Throwable) {
            SdkLogger.logError(
                "ActivityResultFragment failed to remove itself: ${error.message}",
                from = this
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results for other request codes are ignored entirely and leave the fragment attached.
        if (requestCode == this.requestCode) {
            resultListener?.let { listener ->
                (listener as SandboxedBrowserLauncher).browserShown.set(false)
                listener.notifyListener(LoadingOnlyButtonStyle.SANDBOXED_INTERNAL_BROWSER_CLOSED.toLogEntry())
                // With no pending callbacks the browser is still marked closed and the fragment
                // removed, but no outcome is delivered to anyone.
                listener.pendingCallbacks?.let { (redirectUrl, callback, authenticationUrl) ->
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            // A successful result counts as a redirect only when the returned
                            // intent carries a data URI.
                            val redirect = intent?.data
                            if (redirect != null) {
                                callback.invoke(
                                    AuthenticationRedirect(
                                        redirectUrl = redirect
                                    )
                                )
                                authenticationUrl.logEvent(
                                    LoadingOnlyButtonStyle.AUTHENTICATION_BROWSER_REDIRECTED,
                                    redirectUrl
                                )
                            } else {
                                // Separates a missing result intent from an intent without data,
                                // giving each its own log error code and failure message.
                                val error = if (intent == null) {
                                    "Response Intent is null." to "authenticationBrowserMissingIntentError"
                                } else {
                                    "Redirect URL is missing." to "authenticationBrowserMissingUrlError"
                                }

                                val (errorMessage, errorCode) = error
                                authenticationUrl.logError(
                                    errorCode,
                                    errorMessage,
                                    redirectUrl
                                )
                                callback.invoke(
                                    AuthenticationFailure(
                                        errorType = AuthenticationErrorType.FAILED,
                                        errorMessage = errorMessage
                                    )
                                )
                            }
                        }
                        // Cancellation reports USER_CANCELED with no message, kept apart from the
                        // FAILED outcomes.
                        Activity.RESULT_CANCELED -> {
                            callback.invoke(
                                AuthenticationFailure(
                                    errorType = AuthenticationErrorType.USER_CANCELED,
                                    errorMessage = null
                                )
                            )
                            authenticationUrl.logEvent(
                                LoadingOnlyButtonStyle.AUTHENTICATION_BROWSER_USER_CANCELLED,
                                redirectUrl
                            )
                        }
                        else -> {
                            // Any other code lands here, e.g. a result code of 5 produces a
                            // message ending in "unexpected activity result: 5".
                            val errorMessage =
                                "Authentication failed with an unexpected activity result: $resultCode"
                            authenticationUrl.logError(
                                "authenticationBrowserActivityResultError",
                                errorMessage,
                                redirectUrl
                            )
                            callback.invoke(
                                AuthenticationFailure(
                                    errorType = AuthenticationErrorType.FAILED,
                                    errorMessage = errorMessage
                                )
                            )
                        }
                    }
                }
            }
            // Runs after the callback for every matching result code, so each matching result
            // dismisses the fragment.
            removeSelf()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // Launching happens on attach, so adding the fragment to an activity is enough to
            // start the browser.
            intent?.let { intent ->
                startActivityForResult(intent, requestCode)
                resultListener?.let { listener ->
                    (listener as SandboxedBrowserLauncher).apply {
                        // Reached only after startActivityForResult returns without throwing.
                        browserShown.set(true)
                        notifyListener(LoadingOnlyButtonStyle.SANDBOXED_INTERNAL_BROWSER_SHOWN.toLogEntry())
                    }
                }
            } ?: run {
                val message = "ActivityResultFragment intent can not be null"
                SdkLogger.logError(message, from = this)

                resultListener?.let { listener ->
                    (listener as SandboxedBrowserLauncher).handleError(message)
                }
                removeSelf()
            }
        } catch (error: Throwable) {
            // Any throw from starting the activity ends here: it is logged, passed to the
            // listener's handleError when a listener is set, and the fragment is removed.
            val message =
                "ActivityResultFragment failed to start activity for result: ${error.message}"
            SdkLogger.logError(message, from = this)
            val launcher = resultListener
            if (launcher != null) {
                (launcher as SandboxedBrowserLauncher).handleError(message)
            }
            removeSelf()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the delegate-backed listener so a destroyed fragment no longer reaches the
        // launcher.
        resultListener = null
    }

    companion object
}
