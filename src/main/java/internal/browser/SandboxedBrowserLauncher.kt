/*
 * Opens a URL outside the app in a Custom Tab, a private Custom Tab or, when allowed, a regular
 * browser. It does this by adding a RedirectLauncherFragment that starts a redirect launcher
 * activity with the target URI and destination type. openSandboxedBrowser runs a fixed chain of
 * checks: an Activity is found, the scheme is not rejected, the URI parses, a handler exists and
 * resolves, and no tab is already open. Each failure is reported through reportError and returns
 * false. Launch failures come back through onLaunchFailed, which uses the authentication callbacks
 * stored by launchRedirect to send an error event and a FAILED result.
 */
package internal.browser

import analytics.CheckoutEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import auth.AuthLaunchParams
import ixravex.AuthStatus
import com.selviren.mobile.sdk.activity.KlarnaRedirectLauncherActivity
import dependencies.ListenerHost
import events.EventFactory
import fragments.ActivityResultListener
import fragments.RedirectLauncherFragment
import java.util.concurrent.atomic.AtomicBoolean
import logging.logError
import app.analytics3.URLPayload
import results.AuthResult
import tabs.CustomTabsChecker
import tracking.DelegateHolder
import utils.simpleClassName
import views.findActivity
import web.BrowserUtil

class SandboxedBrowserLauncher(dependencyContainer: ListenerHost?) : BrowserLauncher, ActivityResultListener {

    var dependencyContainer: ListenerHost? by DelegateHolder(dependencyContainer)
    /**
     * While set, openSandboxedBrowser refuses to launch; onLaunchFailed clears it.
     */
    val customTabOpen = AtomicBoolean(false)

    /**
     * Holds the callbacks from the most recent launchRedirect call, replaced on each launch and
     * read by onLaunchFailed. When null, no auth result is sent.
     */
    var pendingCallbacks: AuthLaunchParams? = null

    override fun openSandboxedBrowser(
        context: Context,
        url: String,
        isCustomTabPrivate: Boolean,
        allowBrowserFallback: Boolean,
        authCallbacks: AuthLaunchParams?
    ): Boolean {
        // An Activity is needed for its package manager and fragment manager; without one, nothing
        // is launched.
        val activity = context.findActivity() ?: run {
            reportError(
                "failedToShowSandboxedInternalBrowser",
                "${simpleClassName(this)}: Failed to open custom tab. Error: No activity instance found.",
                url
            )
            return false
        }

        val lowerCasedUrl = Uri.parse(url).scheme?.normalize()
        // https, custom app schemes and URLs with no scheme all pass this check.
        if (lowerCasedUrl in listOf(
                "http",
                "javascript",
                "content",
                "file",
                "data"
            )
        ) {
            reportError(
                "failedToShowSandboxedInternalBrowserUnsecureUrl",
                "${simpleClassName(this)}: Failed to open custom tab. URL \"$url\" is unsafe.",
                url
            )
            return false
        }

        val uri = try {
            Uri.parse(url)
        } catch (e: Throwable) {
            reportError(
                "failedToShowSandboxedInternalBrowser",
                "${simpleClassName(this)}: Failed to open custom tab. Error: ${e.message}.",
                url
            )
            return false
        }

        // Custom Tabs take precedence. The private variant only changes the destination type
        // passed on, since the same intent is built either way.
        val intentAndDestination = if (CustomTabsChecker.instance.isSupported(context)) {
            CustomTabsIntent.Builder().setShowTitle(true).build().intent.apply {
                data = uri
            } to if (isCustomTabPrivate) KlarnaRedirectLauncherActivity.DestinationType.CUSTOM_TAB_PRIVATE else KlarnaRedirectLauncherActivity.DestinationType.CUSTOM_TAB
        } else {
            // The browser path is tried only when fallback is allowed and at least one browser
            // package is found. An exception during the lookup is logged and counts as none found.
            if (allowBrowserFallback && try {
                    BrowserUtil.findBrowserPackages(context).orEmpty().isNotEmpty()
                } catch (e: Throwable) {
                    BrowserUtil.logError("BrowserUtil: Failed to resolve browser packages. Error: ${e.message}")
                    false
                }
            ) {
                Intent().apply {
                    action = Intent.ACTION_VIEW
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    data = uri
                } to KlarnaRedirectLauncherActivity.DestinationType.BROWSER
            } else {
                // The message says whether browsers were considered, depending on
                // allowBrowserFallback.
                reportError(
                    eventName = "failedToShowSandboxedInternalBrowser",
                    message = "${simpleClassName(this)}: Failed to open custom tab. Error: ${if (allowBrowserFallback) "No custom tabs or browsers found on the device." else "No custom tabs found on the device."}",
                    url = url
                )
                null
            }
        }

        // The built intent is used only to check that some activity can handle it. The actual
        // launch goes through launchRedirect with the URI and destination type.
        val (intent, destinationType) = intentAndDestination ?: return false
        if (intent.resolveActivity(activity.packageManager) != null) {
            if (!customTabOpen.get()) {
                return try {
                    launchRedirect(
                        activity = activity,
                        uri = uri,
                        destinationType = destinationType,
                        authCallbacks = authCallbacks
                    )
                    true
                } catch (e: Throwable) {
                    reportError(
                        "failedToShowSandboxedInternalBrowser",
                        "${simpleClassName(this)}: Failed to open custom tabs intent. Error: ${e.message}",
                        url
                    )
                    false
                }
            } else {
                reportError(
                    "failedToShowSandboxedInternalBrowser",
                    "${simpleClassName(this)}: Failed to open custom tabs intent. Error: custom tab is already open.",
                    url
                )
                return false
            }
        }

        reportError(
            "failedToShowSandboxedInternalBrowser",
            "${simpleClassName(this)}: Failed to open custom tab. Error: Cannot resolve an activity for the URL: $url",
            url
        )
        return false
    }

    fun launchRedirect(
        activity: Activity, uri: Uri, destinationType: KlarnaRedirectLauncherActivity.DestinationType,
        authCallbacks: AuthLaunchParams?
    ) {
        // Stored before the fragment is added, so onLaunchFailed can reach these callbacks even if
        // the failure is reported during the add.
        pendingCallbacks = authCallbacks
        val launcherFragment = RedirectLauncherFragment().apply {
            setIntent(Intent(activity, KlarnaRedirectLauncherActivity::class.java).apply {
                putExtra("msdk_redirect_launcher_destination_type", destinationType)
                putExtra("msdk_redirect_launcher_uri", uri)
            })
            setListener(this@SandboxedBrowserLauncher)
        }
        // The fragment is added without a view under the tag ActivityResult. Executing pending
        // transactions makes the add run inside the caller's try block.
        val fragmentManager = activity.fragmentManager
        fragmentManager
            .beginTransaction()
            .add(launcherFragment, "ActivityResult")
            .commit()
        // ensure add fragment is executed immediately
        fragmentManager.executePendingTransactions()
    }

    /**
     * Resets customTabOpen so a later launch is allowed and reports the failure to the listener.
     * When auth callbacks are pending, it also sends an authentication error event with their tag
     * and delivers a FAILED AuthResult. A null message falls back to a generic text.
     */
    override fun onLaunchFailed(message: String?) {
        customTabOpen.set(false)
        notifyListener(
            EventFactory.create(
                "failedToShowSandboxedInternalBrowser",
                message ?: "${simpleClassName(this)}: Failed to open custom tabs intent with unknown error"
            )
        )
        pendingCallbacks?.run {
            controller.sendErrorEvent(
                "authenticationBrowserActivityStartFailureError",
                message ?: "Authentication failed with an unknown error.",
                tag
            )
            onResult(
                AuthResult(
                    status = AuthStatus.FAILED,
                    message = message ?: "Authentication failed with an unknown error."
                )
            )
        }
    }

    /**
     * Every failure path in openSandboxedBrowser goes through here: the message is logged and sent
     * as an event named eventName, with the URL as payload.
     */
    fun reportError(eventName: String, message: String, url: String?) {
        logError(message)
        val event = EventFactory.create(eventName, message)
        event.setPayload(URLPayload(url))
        notifyListener(event)
    }

    fun notifyListener(event: CheckoutEvent) {
        // Events are dropped when the container or its listener is null.
        dependencyContainer?.listener?.onEvent(event)
    }
}
