package analytics.lifecycle

import sdk.analytics.AnalyticsLoggerDelegate
import sdk.messages.EventModel
import sdk.natives.NativeFunctionsController
import sdk.util.RandomUtil
import sdk.util.ValueDelegate

/**
 * Holds an [AnalyticsLoggerDelegate] and a [NativeFunctionsController], and can create
 * [EventModel] instances.
 */
class NativeEventHolder(
    nativeFunctionsController: NativeFunctionsController?,
    analyticsLoggerDelegate: AnalyticsLoggerDelegate?,
) : LifecycleLogObserver {

    /**
     * Returns the [AnalyticsLoggerDelegate] used to log analytics events.
     */
    val analyticsLoggerDelegate: AnalyticsLoggerDelegate? by ValueDelegate(analyticsLoggerDelegate)

    /**
     * Returns the [NativeFunctionsController] used to send event messages.
     */
    val nativeFunctionsController: NativeFunctionsController? by ValueDelegate(nativeFunctionsController)

    /**
     * Creates an [EventModel] for the event named [eventName].
     */
    fun createEvent(eventName: String): EventModel {
        val controller = nativeFunctionsController
        // nextInt(Int.MAX_VALUE) gives 0 to 2147483646, so the id is a non-negative decimal string
        // such as "123456"; ids are random, not guaranteed unique.
        val messageId = RandomUtil.random.nextInt(Int.MAX_VALUE).toString()

        // Every event uses source "Native", target "*", no params and a null last field; only the
        // name and id vary.
        return EventModel(eventName, "Native", "*", messageId, emptyMap(), null)
    }
}
