/*
 * Handles action messages that ask to open an authentication browser, and answers each request it
 * can reach with a "showAuthenticationBrowserResponse". handleMessage first logs the received
 * message. It then runs checks in order: URL present, controller reachable, no session already in
 * progress, URL allowed, Activity available. A failed check answers through sendResult with an
 * AuthenticationFailure and returns, except a missing controller, which is only logged and tracked
 * and gets no reply. When every check passes, the request goes to the authentication browser with
 * a callback that calls sendResult later. sendResult turns a success or a failure into a flat
 * string map of response arguments.
 */
package app.ixravex

import a6.CheckoutEvent
import hd.ActionMessage
import hd.ActionMessenger
import hd.ActionPayload
import ib.getUrlParam
import id.AnalyticsEvent
import ld.ActionMessageData
import n8.logMissingDependency
import tracking.LoggerRegistry
import tracking.TrackingLog
import tracking.WeakReferenceDelegate
import rd.AnalyticsLoggerDelegate
import ri0.log
import s3.AuthenticationCallback
import app.cart.ui.MessageLogger
import app.cart.ui.createCheckoutEvent
import ud.AuthenticationFailure
import ud.AuthenticationRequest
import ud.AuthenticationResult
import ud.AuthenticationSuccess
import we.MessageSender
import java.net.URLDecoder

/**
 * Messenger that handles the authentication browser [ActionMessage]s and sends back their results.
 */
class AuthenticationBrowserActionMessenger(
    val actionHandler: AuthenticationBrowserHandler,
    analyticsLogger: AnalyticsLoggerDelegate?
) : ActionMessenger {

    override val analyticsLoggerDelegate: AnalyticsLoggerDelegate? by WeakReferenceDelegate(analyticsLogger)

    override fun handleMessage(message: ActionMessage, sender: MessageSender) {
        // Every message, whatever its action, is first recorded as an ACTION_MESSAGE_RECEIVED
        // event that carries its fields and its payload serialized to a string.
        val event = createCheckoutEvent(AnalyticsEvent.ACTION_MESSAGE_RECEIVED).apply {
            data = ActionMessageData(
                message.component,
                message.action,
                message.error,
                message.storage,
                message.args,
                LoggerRegistry.getLogger().encodeToString(
                    ActionPayload.serializer(),
                    message.payload
                )
            )
        }
        // The action handling runs inside also, which is inline, so each return below ends
        // handleMessage itself.
        MessageLogger.logEvent(this, event).also {
            when (message.action) {
                "showAuthenticationBrowser" -> {
                    val url = getUrlParam(message.args)?.takeUnless { it.isNullOrBlank() }
                    // String.toBoolean is true only for "true" in any letter case, so "TRUE"
                    // enables an ephemeral session, while "yes" or a missing argument gives false.
                    val ephemeralSession = message.args?.get("ephemeralSession")?.toBoolean() ?: false
                    // A blank URL is treated like a missing one and is rejected before the
                    // controller is looked up.
                    if (url == null) {
                        MessageLogger.logWarning(
                            this,
                            "The url parameter is null or blank.",
                            message
                        )
                        val result = AuthenticationFailure(
                            ResultStatus.FAILED,
                            "The url parameter is null or blank."
                        )
                        sendResult(message, result, sender)
                        return
                    }

                    val request = AuthenticationRequest(url, ephemeralSession)
                    // The checks below and the browser callback all report through this one
                    // function, which already holds message and sender.
                    val result = { result: AuthenticationResult ->
                        sendResult(message, result, sender)
                    }

                    // The handler only keeps a weak reference to the controller
                    val controller = actionHandler.controller
                    // On this path the sender gets no response; the failure is only logged and
                    // tracked.
                    if (controller == null) {
                        logMissingDependency(actionHandler, actionHandler.message, "handleShowAuthenticationBrowser")
                        TrackingLog.onFailed(actionHandler.message)
                        return
                    }

                    // The start event is sent before the remaining checks, so a rejected request
                    // records a start event followed by an error or failure.
                    controller.sendAnalyticsEvent(AnalyticsEvent.AUTHENTICATION_BROWSER_START, url)

                    // Only an explicit true blocks the request; a missing browser component or
                    // flag lets it continue to the later checks.
                    if (controller.dependencyContainer?.authenticationBrowser?.isInProgress?.get() == true) {
                        controller.sendAnalyticsEvent(AnalyticsEvent.AUTHENTICATION_BROWSER_ALREADY_IN_PROGRESS, url)
                        AuthenticationFailure(
                            ResultStatus.ALREADY_IN_PROGRESS,
                            "Authentication browser is already in progress."
                        ).also(result)
                        TrackingLog.onFailed("Authentication browser is already in progress.")
                        return
                    }

                    // A configured regexFilter replaces the controller's built-in list entirely,
                    // so a non-null empty filter matches nothing and rejects every URL.
                    val regexFilter = controller.dependencyContainer?.sdkComponent?.payloadRequirement?.apiFeatures?.apiFeatureControl?.authenticationControl?.regexFilter
                    val allowedUrlPatterns = regexFilter ?: controller.allowedUrlPatterns
                    // A URL passes when any pattern is found anywhere in it, ignoring case; only
                    // anchors written into a pattern force a whole-URL match.
                    val isAllowed = allowedUrlPatterns.any { pattern ->
                        try {
                            Regex(pattern, RegexOption.IGNORE_CASE).containsMatchIn(request.url)
                        } catch (error: Throwable) {
                            // A pattern that fails to compile is logged and counts as no match, so
                            // one bad entry does not stop the other patterns from being tried.
                            controller.log("Failed to parse regex: $pattern. Error: ${error.message}")
                            false
                        }
                    }
                    if (!isAllowed) {
                        controller.sendErrorEvent(
                            "authenticationBrowserUrlNotWhitelistedError",
                            "URL is not whitelisted.",
                            url
                        )

                        AuthenticationFailure(
                            ResultStatus.FAILED,
                            "URL is not whitelisted."
                        ).also(result)
                        TrackingLog.onFailed("URL is not whitelisted.")
                        return
                    }

                    // Custom tabs have to be launched from an Activity, so the request fails when
                    // none is available.
                    val activity = controller.dependencyContainer?.activityProvider?.getActivity()
                    if (activity == null) {
                        controller.sendErrorEvent(
                            "authenticationBrowserFoundNoActivityError",
                            "Failed to find an Activity to open custom tabs.",
                            url
                        )

                        AuthenticationFailure(
                            ResultStatus.FAILED,
                            "Failed to find an Activity to open custom tabs."
                        ).also(result)
                        TrackingLog.onFailed("Failed to find an Activity to open custom tabs.")
                        return
                    }

                    // A null result, for example when no browser component exists, is counted as
                    // failure and answered here; otherwise the callback reports later.
                    val isFailed = controller.dependencyContainer?.authenticationBrowser?.handleRequest(
                        activity,
                        url,
                        ephemeralSession,
                        false,
                        AuthenticationCallback(controller, url, result)
                    ) != true

                    if (isFailed) {
                        controller.sendErrorEvent(
                            "authenticationBrowserFailedToOpenCustomTabError",
                            "Failed to open custom tabs.",
                            url
                        )

                        AuthenticationFailure(
                            ResultStatus.FAILED,
                            "Failed to open custom tabs."
                        ).also(result)
                        TrackingLog.onFailed("Failed to open custom tabs.")
                    }
                }
                else -> {
                    // Only "showAuthenticationBrowser" is handled here, matching canHandleAction;
                    // any other action is logged and gets no response.
                    log(
                        "AuthenticationBrowserActionMessenger.handleMessage(): Failed to handle unexpected message action: ${message.action}"
                    )
                }
            }
        }
    }

    /**
     * Has to stay in step with the branch in handleMessage that handles this same action string.
     */
    override fun canHandleAction(action: String): Boolean {
        return action == "showAuthenticationBrowser"
    }

    override fun dispatchMessage(message: ActionMessage) {
        MessageLogger.sendMessage(this, message)
    }

    override fun dispatchEvent(checkoutEvent: CheckoutEvent) {
        MessageLogger.logEvent(this, checkoutEvent)
    }

    /**
     * A success gives success=true, reason=redirected, and each non-blank query parameter under a
     * "param." prefix. For example, a redirect query "code=abc&state=" yields param.code=abc, and
     * state is dropped because it is blank.
     */
    fun sendResult(message: ActionMessage, result: AuthenticationResult, sender: MessageSender) {
        val args: Map<String, String> = when (result) {
            is AuthenticationSuccess -> {
                val uri = result.uri
                // The defaults are added first and the parameters second, but the "param." prefix
                // keeps the two sets of keys from ever colliding.
                val defaultResult = mapOf("success" to "true", "reason" to "redirected")
                uri.queryParameterNames.mapNotNull { name ->
                    val queryParam = if (uri.isOpaque) {
                        // Opaque uris have no query support, so the query is parsed by hand
                        val query = uri.query
                        val queryParams = HashMap<String, MutableList<String>>()
                        if (query != null) {
                            try {
                                // When the query holds a "?", only the text after the first one is
                                // read: "a?x=1&y=2" splits into "a" and "x=1&y=2".
                                val parts = Regex("\\?").split(query, 0)
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                                val queryString = if (parts.size > 1) parts[1] else parts[0]
                                val pairs = Regex("&").split(queryString, 0)
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                                for (pair in pairs) {
                                    // A limit of 2 keeps later "=" signs in the value, so "t=a=b"
                                    // gives key "t" and value "a=b"; a pair without "=" gets an
                                    // empty value.
                                    val keyValue = Regex("=").split(pair, 2).toTypedArray()
                                    val key = URLDecoder.decode(keyValue[0], "UTF-8")
                                    var value = ""
                                    if (keyValue.size > 1) {
                                        value = URLDecoder.decode(keyValue[1], "UTF-8")
                                    }
                                    // Repeated keys collect every value, but only the first one is
                                    // used below.
                                    queryParams.getOrPut(key) { ArrayList() }.add(value)
                                }
                            } catch (t: Throwable) {
                            }
                        }
                        // Only the first value for the name is kept, and a blank value is dropped,
                        // the same as in the hierarchical branch.
                        queryParams[name]?.firstOrNull()?.takeUnless { it.isNullOrBlank() }
                    } else {
                        // getQueryParameter returns the first decoded value for the name.
                        uri.getQueryParameter(name)?.takeUnless { it.isNullOrBlank() }
                    }
                    queryParam?.let {
                        Pair("param.$name", it)
                    }
                }.toMap().let {
                    defaultResult + it
                }
            }
            is AuthenticationFailure -> {
                // A LinkedHashMap keeps success, reason and message in that order, and message is
                // left out when it is null.
                LinkedHashMap<String, String>().apply {
                    put("success", "false")
                    put("reason", result.resultStatus.key)
                    result.message?.let { message ->
                        put("message", message)
                    }
                }
            }
        }
        MessageLogger.sendResponse(this, message, "showAuthenticationBrowserResponse", args, sender)
    }
}
