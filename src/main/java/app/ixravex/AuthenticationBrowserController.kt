/*
 * Runs the authentication browser feature: it creates the messenger for its action messages,
 * supplies the default URL allow-list, and sends analytics and error events. The dependency
 * container is held through WeakReferenceDelegate, and every event goes out through its
 * authenticationBrowserComponentDelegate. When the container or that delegate is null, the event
 * is silently not sent. createAuthenticationConfig attaches the request URL, the app's return
 * scheme and a flag saying whether a redirect receiver is registered.
 */
package app.ixravex

import android.net.Uri
import com.selviren.mobile.sdk.activity.KlarnaAuthenticationRedirectReceiverActivity
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import hd.ActionMessenger
import hg.ParentComponent
import id.AnalyticsEvent
import kd.ErrorEvent
import ld.AuthenticationRedirectData
import app.auth.BrowserUtil
import tracking.WeakReferenceDelegate
import pl.valvotra.modivoapp.R
import qg.ChromeCustomTabsSupport
import rd.DependencyContainer
import ri0.log
import sd.AuthenticationBrowserSupport
import app.cart.ui.createCheckoutEvent

/**
 * The controller class of the authentication browser feature.
 */
class AuthenticationBrowserController(dependencyContainer: ParentComponent) : AuthenticationBrowserSupport {

    /**
     * The dependency container for the feature that is injecting the controller.
     */
    val dependencyContainer: DependencyContainer? by WeakReferenceDelegate(dependencyContainer)

    /**
     * Create an [ActionMessenger] that can handle the Feature's [ActionMessage] messages.
     */
    override fun createMessenger(): ActionMessenger =
        AuthenticationBrowserActionMessenger(
            actionHandler = AuthenticationBrowserHandler(this, dependencyContainer?.authenticationBrowserComponentDelegate),
            analyticsLogger = dependencyContainer?.authenticationBrowserComponentDelegate
        )

    /**
     * These are used only when no regexFilter is configured. Each allows only https on one domain
     * or its subdomains, anchored at both ends, optionally followed by a path or query that starts
     * with "/" or "?".
     */
    val allowedUrlPatterns: List<String> = listOf(
        "^https://(([a-zA-Z0-9-]+\\.)+)?klarna\\.(net|com)((\\/|\\?).*)?$",
        "^https://(([a-zA-Z0-9-]+\\.)+)?klarnacdn\\.net((\\/|\\?).*)?$"
    )

    /**
     * The event carries createAuthenticationConfig(url) as its data.
     */
    fun sendAnalyticsEvent(acquiredEvent: AnalyticsEvent, url: String) {
        createCheckoutEvent(acquiredEvent).apply {
            data = createAuthenticationConfig(url)
        }.also {
            dependencyContainer?.authenticationBrowserComponentDelegate?.sendEvent(it)
        }
    }

    /**
     * The message is written to the log before the error event is built, so it is logged even when
     * no delegate is reachable to send the event.
     */
    fun sendErrorEvent(errorName: String, errorMessage: String, url: String) {
        log(errorMessage)
        ErrorEvent.create(errorName, errorMessage).apply {
            data = createAuthenticationConfig(url)
        }.also {
            dependencyContainer?.authenticationBrowserComponentDelegate?.sendEvent(it)
        }
    }

    companion object {
        /**
         * Create an authentication config option that can be added to a checkout analytics event.
         * @param url the initial url of the authentication request.
         */
        fun createAuthenticationConfig(url: String): AuthenticationRedirectData {
            // The flag is true only when an application is set, custom tabs are browsable, and the
            // default authentication scheme resolves to the redirect receiver activity.
            val hasRedirectScheme = KlarnaMobileSDKCommon.application?.let { application ->
                BrowserUtil.isChromeTabsBrowsable(application) && run {
                    // try/catch is used as an expression here, so an exception, a null Uri or a
                    // null check result all fail the == true test and count as false.
                    try {
                        Uri.parse(ChromeCustomTabsSupport.defaultAuthenticationScheme)?.let { uri ->
                            ChromeCustomTabsSupport.checkExactTabBrowsableKlarnaDefined(
                                application,
                                uri,
                                KlarnaAuthenticationRedirectReceiverActivity::class.java.name
                            )
                        }
                    } catch (t: Throwable) {
                        false
                    } == true
                }
            } == true

            val returnScheme = KlarnaMobileSDKCommon.application?.run {
                "${getString(R.string.authentication_redirect_url_scheme)}://$packageName"
            }

            return AuthenticationRedirectData(
                url,
                returnScheme,
                hasRedirectScheme
            )
        }
    }
}
