/*
 * Forwards process-wide foreground and background transitions to every registered holder. On
 * ON_START or ON_STOP it sends a broadcast through the holder's controller, logs analytics events
 * and writes a debug line. A single shared instance from getInstance owns the observer list. A
 * holder whose controller is null is logged as a failure and removed, so later transitions skip
 * it. The loop walks a snapshot of the list, so holders can be removed during it.
 */
package analytics.lifecycle

import analytics.events.BroadcastCompanion
import analytics.types.EventType
import app.cart.ui.CommonHelpers
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import fj0.g0_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import sdk.logging.LogUtils

internal class AppLifecycleObserver : LifecycleEventObserver, CoroutineScope {

    /**
     * Registered holders in insertion order. Duplicates are allowed, and removeObserver drops
     * every copy. Every entry must be a NativeEventHolder, because onStateChanged casts each one
     * outside its try blocks.
     */
    val observers: ArrayList<LifecycleLogObserver> = ArrayList()
    var started: Boolean = false

    companion object {
        @Volatile
        private var instance: AppLifecycleObserver? = null

        /**
         * Returns the shared [AppLifecycleObserver], creating it if it does not exist yet.
         */
        fun getInstance(): AppLifecycleObserver =
            instance ?: synchronized(this) {
                // This second check inside the lock means that two threads that both saw null on
                // the first read still create only one instance.
                instance ?: AppLifecycleObserver().also {
                    instance = it
                }
            }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {

        // Only process-level events are handled. Events from any other owner this observer is
        // registered with are ignored.
        if (source == ProcessLifecycleOwner.get()) {

            // Iterating over a copied list helps to avoid concurrent modifications during iteration
            observers.toList().forEach { item ->
                val observer = item as NativeEventHolder
                // ON_START and ON_STOP each broadcast and log. Every other event returns from this
                // holder's iteration, so it reaches neither the name mapping nor the lifecycle log
                // below.
                when (event) {
                    Lifecycle.Event.ON_START -> run foreground@{
                        // Send background to foreground transition broadcast
                        try {
                            val nativeFunctionsController = observer.nativeFunctionsController
                            // A null controller means the broadcast cannot be delivered. The
                            // holder is removed, and return@forEach skips all further logging for
                            // it in this pass.
                            if (nativeFunctionsController != null) {
                                nativeFunctionsController.sendMessage(
                                        observer.createEvent("applicationForegrounded")
                                )
                            } else {
                                val message =
                                        "Failed to send application foregrounded broadcast. " +
                                                "Error: Lost reference to NativeFunctionsController"
                                observer.analyticsLoggerDelegate?.logEvent(
                                        BroadcastCompanion.create(
                                                "failedToBroadcastApplicationForegrounded",
                                                message,
                                        )
                                )
                                // Unregister to prevent future broadcast attempts
                                getInstance().removeObserver(observer)
                                return@forEach
                            }
                        } catch (t: Throwable) {
                            val message =
                                    "Failed to send application foregrounded broadcast. Error: ${t.message}"
                            observer.analyticsLoggerDelegate?.logEvent(
                                    BroadcastCompanion.create(
                                            "failedToBroadcastApplicationForegrounded",
                                            message,
                                    )
                            )
                            LogUtils.logError(observer, message)
                        }
                        // Logged whenever the controller was present, whether or not sending
                        // succeeded.
                        observer.analyticsLoggerDelegate?.logEvent(
                                CommonHelpers.toLogEntry(EventType.APPLICATION_FOREGROUNDED)
                        )
                    }
                    // Mirrors the ON_START branch, using the backgrounded message and event names.
                    Lifecycle.Event.ON_STOP -> run background@{
                        // Send foreground to background transition broadcast
                        try {
                            val nativeFunctionsController = observer.nativeFunctionsController
                            if (nativeFunctionsController != null) {
                                nativeFunctionsController.sendMessage(
                                        observer.createEvent("applicationBackgrounded")
                                )
                            } else {
                                val message =
                                        "Failed to send application backgrounded broadcast. " +
                                                "Error: Lost reference to NativeFunctionsController"
                                observer.analyticsLoggerDelegate?.logEvent(
                                        BroadcastCompanion.create(
                                                "failedToBroadcastApplicationBackgrounded",
                                                message,
                                        )
                                )
                                // Unregister to prevent future broadcast attempts
                                getInstance().removeObserver(observer)
                                return@forEach
                            }
                        } catch (t: Throwable) {
                            val message =
                                    "Failed to send application backgrounded broadcast. Error: ${t.message}"
                            observer.analyticsLoggerDelegate?.logEvent(
                                    BroadcastCompanion.create(
                                            "failedToBroadcastApplicationBackgrounded",
                                            message,
                                    )
                            )
                            LogUtils.logError(observer, message)
                        }
                        observer.analyticsLoggerDelegate?.logEvent(
                                CommonHelpers.toLogEntry(EventType.APPLICATION_BACKGROUNDED)
                        )
                    }
                    else -> return@forEach
                }
                // Only ON_START or ON_STOP get here. For example, ON_STOP logs
                // APPLICATION_LIFECYCLE with lifecycleEvent set to "ON_STOP".
                val eventName = when (event) {
                    Lifecycle.Event.ON_CREATE -> "ON_CREATE"
                    Lifecycle.Event.ON_START -> "ON_START"
                    Lifecycle.Event.ON_RESUME -> "ON_RESUME"
                    Lifecycle.Event.ON_PAUSE -> "ON_PAUSE"
                    Lifecycle.Event.ON_STOP -> "ON_STOP"
                    Lifecycle.Event.ON_DESTROY -> "ON_DESTROY"
                    Lifecycle.Event.ON_ANY -> "ON_ANY"
                    else -> "UNKNOWN_EVENT"
                }
                observer.analyticsLoggerDelegate?.logEvent(
                        CommonHelpers.toLogEntry(EventType.APPLICATION_LIFECYCLE)
                                .apply { putParams(mapOf("lifecycleEvent" to eventName)) }
                )
                LogUtils.logDebug(observer, "onEvent($eventName)")
            }
        }
    }

    /**
     * Removes every entry equal to the holder, so a holder registered twice disappears in one
     * call. onStateChanged calls this mid-loop, which works because that loop walks a copy.
     */
    fun removeObserver(lifecycleObserver: NativeEventHolder) {
        observers.removeAll(observers.filter { it == lifecycleObserver })
    }

    /**
     * With +, Dispatchers.IO replaces any dispatcher element from g0_2.d(), so coroutines in this
     * scope run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext =
        g0_2.d() + Dispatchers.IO
}
