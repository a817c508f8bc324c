package app.notifications

import app.push.RegisterForPushNotificationsHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Starts push registration on a background thread, detached from the caller.
 */
class PushRegistrationDispatcher(
    private val registerForPushNotificationsHandler: RegisterForPushNotificationsHandler,
) {

    // Runs outside of any screen scope so that leaving the screen does not cancel the registration
    fun register(request: Boolean) {
        // Nothing keeps the returned job, so registration cannot be cancelled or awaited and its
        // failures are not reported to the caller.
        GlobalScope.launch(Dispatchers.IO) {
            registerForPushNotificationsHandler.handle(request)
        }
    }
}
