/*
 * Receives JSON strings posted by page JavaScript, decodes them into WebViewBridgeMessage, and
 * acts on the action each one carries. postMessage decodes and validates on the calling thread,
 * then launches handleMessage in the WebViewBridge coroutine scope. handleMessage forwards
 * payloads to the target's message queue controller, adds or removes named receivers and their
 * products, and reports analytics events. Decode failures, missing actions and unknown actions are
 * logged, and are reported as analytics errors when a session analytics manager exists; none of
 * them is thrown back to the page.
 */
package webview.bridge

import analytics.AnalyticsEventType
import android.webkit.JavascriptInterface
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import errors.AnalyticsError
import events.createEvent
import json.JsonFactory
import kotlinx.coroutines.launch
import logging.logDebug
import logging.logError
import messagequeue.MessageReceiver
import payloads.MessageQueuePayload

internal class WebViewMessageBridge(val bridge: WebViewBridge) : JsMessageListener {
    /**
     * Exposed to page JavaScript through the WebView, which calls it on its own background thread,
     * not on the main thread.
     */
    @JavascriptInterface
    override fun postMessage(jsonMessage: String) {
        val webViewBridge: WebViewBridge = bridge
        val target = webViewBridge.target
        logDebug(this, "Received: $jsonMessage")
        try {
            val bridgeMessage = JsonFactory.getInstance()
                .decodeFromString(WebViewBridgeMessage.serializer(), jsonMessage)
            // Only messages with an action are handled. The work is launched, so postMessage
            // returns at once without waiting for it.
            if (bridgeMessage.action != null) {
                webViewBridge.launch {
                    handleMessage(webViewBridge, bridgeMessage)
                }
                return
            }
            // Reaching here means the JSON decoded but its action was absent or null. This error
            // event carries no target, unlike the one in the decode-failure path below.
            logError(this, "Received message with missing action: $jsonMessage")
            val analyticsManager = webViewBridge.session()?.analyticsManager
            if (analyticsManager != null) {
                val event = AnalyticsError.create("invalidWebViewBridgeMessage", "Received: $jsonMessage")
                analyticsManager.logEvent(event)
                return
            }
        } catch (th: Throwable) {
            // Any Throwable from decoding ends here, such as malformed JSON or an
            // UnknownFieldException from the serializer. The event records the target and its
            // WebView.
            logError(this, "Failed to deserialize message: $jsonMessage")
            val analyticsManager = webViewBridge.session()?.analyticsManager
            if (analyticsManager != null) {
                val event = AnalyticsError.create(
                    "invalidWebViewBridgeMessage",
                    "Received: $jsonMessage, error: ${th.message}"
                )
                event.withTarget(target)
                event.withWebView(target.webView())
                analyticsManager.logEvent(event)
            }
        }
    }

    /**
     * Dispatches on the action string. Each branch reads session() again, so analytics is skipped
     * without notice whenever no session is present.
     */
    private fun handleMessage(webViewBridge: WebViewBridge, bridgeMessage: WebViewBridgeMessage) {
        val target = webViewBridge.target
        try {
            val application = KlarnaMobileSDKCommon.getApplication()
            if (application != null) {
                // The flags are read but not used further
                val flags = application.applicationInfo.flags
            }
        } catch (e: Throwable) {
        }
        // action is non-null here because postMessage launches this only for messages with an
        // action; payload may still be null.
        val action = bridgeMessage.action
        val payload = bridgeMessage.message
        when (action) {
            "MessageBridgeWillStart" -> {
                val analyticsManager = webViewBridge.session()?.analyticsManager
                if (analyticsManager != null) {
                    val event = createEvent(AnalyticsEventType.RECEIVED_BRIDGE_WILL_START_MESSAGE)
                    event.withTarget(target)
                    analyticsManager.logEvent(event)
                }
                if (payload != null) {
                    // The sender is set to this bridge's target before queuing, so the queued
                    // payload records where it came from.
                    payload.sender = target
                    target.messageQueueController.sendMessage(payload, target)
                }
            }
            "ReceiverAdded" -> {
                val analyticsManager = webViewBridge.session()?.analyticsManager
                if (analyticsManager != null) {
                    val event = createEvent(AnalyticsEventType.RECEIVED_ADD_RECEIVER_MESSAGE)
                    event.withTarget(target)
                    event.withBridgeMessage(bridgeMessage)
                    analyticsManager.logEvent(event)
                }
                val bridgeData = bridgeMessage.bridgeData
                // bridgeName is overwritten on every ReceiverAdded, and a message without
                // bridgeData sets it to null.
                target.bridgeName = bridgeData?.name
                // parseReceiver hands a receiver name and products to the lambda. The lambda adds
                // the products to the target and registers the name with the controller for this
                // target.
                WebViewBridge.parseReceiver(bridgeMessage) { name, products ->
                    val receiverTarget = webViewBridge.target
                    receiverTarget.products = receiverTarget.products + products
                    receiverTarget.messageQueueController.addReceiver(name, receiverTarget)
                }
            }
            "MessagePosted" -> {
                // Forwards the payload in the same way as MessageBridgeWillStart, but without an
                // analytics event.
                if (payload != null) {
                    payload.sender = target
                    target.messageQueueController.sendMessage(payload, target)
                }
            }
            "MessageBridgeAlreadyRunning" -> {
                val analyticsManager = webViewBridge.session()?.analyticsManager
                if (analyticsManager != null) {
                    val event = createEvent(AnalyticsEventType.RECEIVED_BRIDGE_ALREADY_STARTED_MESSAGE)
                    event.withTarget(target)
                    analyticsManager.logEvent(event)
                }
            }
            "ReceiverRemoved" -> {
                val analyticsManager = webViewBridge.session()?.analyticsManager
                if (analyticsManager != null) {
                    val event = createEvent(AnalyticsEventType.RECEIVED_REMOVE_RECEIVER_MESSAGE)
                    event.withTarget(target)
                    event.withBridgeMessage(bridgeMessage)
                    analyticsManager.logEvent(event)
                }
                WebViewBridge.parseReceiver(bridgeMessage) { name, products ->
                    val receiverTarget = webViewBridge.target
                    // Products are subtracted before removal is attempted, so they are dropped
                    // even when no matching receiver exists.
                    receiverTarget.products = receiverTarget.products - products
                    val controller = receiverTarget.messageQueueController
                    try {
                        // Removes every receiver that matches both this target and the component
                        // name, and removeAll reports whether any matched. Example: with two
                        // receivers of this name, one for this target and one for another, only
                        // the first is removed and the removed event is logged.
                        if (controller.receivers.removeAll {
                                it.target == receiverTarget && it.componentName == name
                            }
                        ) {
                            val event = createEvent(AnalyticsEventType.MESSAGE_QUEUE_REMOVED_RECEIVER)
                            event.withMessageReceiver(MessageReceiver(name, receiverTarget))
                            controller.logEvent(event)
                        } else {
                            val event = createEvent(AnalyticsEventType.MESSAGE_QUEUE_REMOVED_NO_RECEIVERS)
                            event.withMessageQueuePayload(MessageQueuePayload(null, name, null))
                            controller.logEvent(event)
                        }
                    } catch (th: Throwable) {
                        // Failures while removing are logged and reported through the controller
                        // instead of escaping the launched coroutine.
                        val error = "Failed to remove receiver (target: ${receiverTarget.name}" +
                            ", componentName: $name" +
                            ") from the message queue controller. Error: ${th.message}"
                        logError(controller, error)
                        controller.logEvent(
                            AnalyticsError.create("failedToRemoveReceiverFromMessageQueueController", error)
                        )
                    }
                }
            }
            "EndpointsReported" -> {
            }
            else -> {
                // Any action not matched above, including a misspelled one, ends up here.
                logError(webViewBridge, "Unhandled WebView action: $action")
                val analyticsManager = webViewBridge.session()?.analyticsManager
                if (analyticsManager != null) {
                    val event = AnalyticsError.create(
                        "unhandledWebViewBridgeMessage",
                        "Unhandled WebView action: $action"
                    )
                    event.withTarget(target)
                    event.withBridgeMessage(bridgeMessage)
                    analyticsManager.logEvent(event)
                }
            }
        }
    }
}
