/*
 * Handles the SDK's two push registration callbacks: the parameterless one asks the network
 * delegate to register, and the origin one only records an analytics event.
 */
package app.listeners

import app.analytics.event.PushRegistrationEvent
import app.notifications.NotificationsInfoProvider
import app.productsizes.ProductLabels
import app.push.PushRegistrationNetworkDelegate
import com.ixlera.sdk.core.listeners.OnRegisterForPushListener
import com.ixlera.sdk.core.types.enums.PushRegistrationOrigin

class PushRegistrationListener(
    private val registerForPushNotificationsHandler: PushRegistrationNetworkDelegate,
    private val notificationsInfoProvider: NotificationsInfoProvider
) : OnRegisterForPushListener {
    override fun onRegisterForPushRequired() {
        // isChecked is the enabled flag as read now, while the lambda lets the delegate read it
        // again whenever it needs to; isCheckRequired is false.
        registerForPushNotificationsHandler.registerForPush(
            isChecked = notificationsInfoProvider.isEnabled,
            isEnabledProvider = { notificationsInfoProvider.isEnabled },
            isCheckRequired = false
        )
    }

    override fun onRegisterForPushRequired(origin: PushRegistrationOrigin) {
        ProductLabels.noOpTracker.track(
            PushRegistrationEvent(
                origin = origin.name
            )
        )
    }
}
