/*
 * Forwards the eventBody of "merchantEvent" messages down three delivery paths in turn: registered
 * listeners, a weakly held callback, and a product-event handler path. Each path reports a
 * DeliveryResult. A failure analytics event is logged only when all three report FAILED_NOT_FOUND.
 * FAILED_ERROR from a missing body or a missing dependency container suppresses that event.
 */
package app.bridge

import analytics.AnalyticsEvent
import com.selviren.mobile.sdk.api.KlarnaEvent
import com.selviren.mobile.sdk.api.KlarnaEventListener
import com.selviren.mobile.sdk.api.KlarnaProductEvent
import com.selviren.mobile.sdk.api.callback.KlarnaEventCallback
import component.SdkComponent
import controller.NativeFunctionHandler
import controller.NativeFunctionsController
import di.DependencyContainer
import errors.SdkError
import kotlinx.serialization.decodeFromString
import logging.logError
import model.WebViewMessage
import util.ParserUtil
import util.WeakReferenceDelegate

/**
 * Message handler for merchant events.
 */
internal class MerchantEventHandler(parentComponent: SdkComponent?) : NativeFunctionHandler {
    private val dependencyContainerRef = WeakReferenceDelegate(parentComponent)
    /**
     * The callback is held through a weak reference, so the eventCallback property can read null
     * once its target is collected.
     */
    private val eventCallbackRef = WeakReferenceDelegate<KlarnaEventCallback>(null)
    val dependencyContainer: DependencyContainer? by dependencyContainerRef
    internal val eventCallback: KlarnaEventCallback? by eventCallbackRef
    /**
     * Listeners are held strongly, and each event reaches every listener in the list.
     */
    private val listeners = ArrayList<KlarnaEventListener>()

    override fun canHandle(message: WebViewMessage) = message.action == "merchantEvent"

    override fun handle(
        message: WebViewMessage,
        nativeFunctionsController: NativeFunctionsController,
    ) {
        // A missing eventBody makes both the listener and handler paths return FAILED_ERROR, so
        // allNotFound is false and no analytics event is logged, even if no receiver exists.
        val merchantEventParams = message.params["eventBody"]
        val listenerDeliveryResult =
            when {
                merchantEventParams != null -> sendListeners(eventBody = merchantEventParams)
                else -> {
                    logError("Failed to send event to KlarnaEventListener. Error: Missing event body param in message.")
                    DeliveryResult.FAILED_ERROR
                }
            }
        // The callback path runs even without a body and passes null through to onEvent.
        val callbackDeliveryResult = sendCallback(eventBody = merchantEventParams)
        val handlerDeliveryResult =
            when {
                merchantEventParams != null -> sendHandler(eventBody = merchantEventParams, message = message)
                else -> {
                    logError("Failed to send event to KlarnaEventHandler. Error: Missing event body param in message.")
                    DeliveryResult.FAILED_ERROR
                }
            }

        // Check if all delivery results indicate that nothing was found
        val allNotFound =
            listOf(listenerDeliveryResult, callbackDeliveryResult, handlerDeliveryResult)
                .all { it == DeliveryResult.FAILED_NOT_FOUND }

        // Example: no listeners, no callback and a present container give three FAILED_NOT_FOUND
        // results, so the event is logged. Without a container, the handler path reports
        // FAILED_ERROR and there is no analytics manager to log to anyway.
        if (allNotFound) {
            dependencyContainer?.analyticsManager?.let { analyticsManager ->
                val event =
                    SdkError.createEvent(
                        AnalyticsEvent.MERCHANT_CALLBACK_CALL_FAILED.eventName,
                        "Failed to call 'onEvent()'. Error: none of the following callbacks were found: KlarnaEventListener, KlarnaEventCallback and KlarnaEventHandler.",
                    )
                analyticsManager.logEvent(event)
            }
        }
    }

    private fun sendListeners(eventBody: String): DeliveryResult {
        val klarnaEvent = KlarnaEvent(eventBody)
        // Listeners are called synchronously in insertion order; an exception from one escapes
        // handle and skips the callback and handler paths.
        return when (listeners.any()) {
            true -> {
                listeners.forEach { listener ->
                    listener.onEvent(klarnaEvent)
                }
                DeliveryResult.SENT
            }
            else -> {
                logError("Failed to send event to KlarnaEventListener. Error: KlarnaEventListener not found.")
                DeliveryResult.FAILED_NOT_FOUND
            }
        }
    }

    private fun sendCallback(eventBody: String?): DeliveryResult {
        val callback = eventCallback
        return when {
            callback != null -> {
                callback.onEvent(eventBody)
                DeliveryResult.SENT
            }
            else -> {
                logError("Failed to send event to KlarnaEventCallback. Error: KlarnaEventCallback not found.")
                DeliveryResult.FAILED_NOT_FOUND
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun sendHandler(
        eventBody: String,
        message: WebViewMessage,
    ): DeliveryResult {
        val bodyMap =
            try {
                // A body that does not decode as a JSON object of nullable strings falls back to
                // an empty map rather than failing delivery.
                ParserUtil.json.decodeFromString<Map<String, String?>>(eventBody)
            } catch (error: Throwable) {
                logError("Failed to parse Map<String, *> object from body: $eventBody. Error: $error")
                emptyMap()
            }

        // The result depends only on whether the container is present, not on the parsed body.
        return dependencyContainer?.let {
            // Products come from the message metadata first, then from the configuration, and
            // default to an empty set.
            val products =
                message.metadata?.products
                    ?: dependencyContainer?.configuration?.products
                    ?: emptySet()
            val merchantId = dependencyContainer?.configuration?.merchant?.merchantId

            // No KlarnaEventHandler is available to receive the event.
            KlarnaProductEvent("merchantEvent", products, bodyMap, merchantId)
            logError("Failed to send event to KlarnaEventHandler. Error: eventHandler not found.")
            DeliveryResult.FAILED_NOT_FOUND
        } ?: run {
            logError("Failed to send event to KlarnaEventHandler. Error: Missing dependency container.")
            DeliveryResult.FAILED_ERROR
        }
    }
}
