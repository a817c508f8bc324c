package app.ixravex

import hd.ActionHandler
import tracking.WeakReferenceDelegate
import rd.AnalyticsLoggerDelegate

/**
 * Holds weak references to the [AuthenticationBrowserController] and the analytics logger used by the
 * [AuthenticationBrowserActionMessenger].
 */
class AuthenticationBrowserHandler(
    authenticationBrowserController: AuthenticationBrowserController,
    analyticsLogger: AnalyticsLoggerDelegate?
) : ActionHandler {

    /**
     * Shared text used when the weakly held controller has been collected before a message
     * arrives.
     */
    val message = "AuthenticationBrowserController is null"
    override val analyticsLoggerDelegate: AnalyticsLoggerDelegate? by WeakReferenceDelegate(analyticsLogger)
    /**
     * Held weakly so the handler does not keep the controller and its container alive after the
     * feature is torn down.
     */
    val controller: AuthenticationBrowserController? by WeakReferenceDelegate(authenticationBrowserController)
}
