/*
 * Connects native message handling to a shared message queue: incoming messages arrive through
 * receive, which offers each one to every registered MessageHandler and MessageListener and logs
 * received, unhandled and handled events, while outgoing messages leave through sendMessage.
 * Property initializers and init blocks run top to bottom, so declaration order sets the
 * construction order. The handler list and listener set exist before HandlerRegistrar receives
 * this bridge, and queue registration and the handshake run last. The queue is held through a
 * WeakReference, so each use checks for null and reports a missingMessageQueueController error
 * instead of throwing.
 */
package klarna.bridge2

import analytics.lifecycle.AppLifecycleObserver
import analytics.lifecycle.BridgeLifecycleListener

import bridgehandlers.HandlerRegistrar

import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.core.di.DependencyContainer

import connection.ConnectionHandler

import counters.RequestCounter

import errors.SdkError

import events.EventBuilder

import eventtypes.SdkEvent

import features.FeatureHandler
import features.FeatureInitializer

import java.lang.ref.WeakReference

import logging.logError

import messaging.ListenerMessage
import messaging.MessageListener
import messaging.MessageMetadata
import messaging.NativeComponent

import model.MessageQueueController
import model.MessageReceiver
import model.NativeMessage

import payloads.HandledPayload

import tracking.createEvent

import weakref.WeakReferenceDelegate

/**
 * Bridge between Native and Web messaging
 *
 * The class registers itself as "Native" with the [MessageQueueController]
 * */
internal class NativeMessageBridge(
    container: DependencyContainer?,
    messageQueueController: WeakReference<MessageQueueController>,
    webViewStateController: WeakReference<*>
) : MessageReceiver, NativeComponent {
    private val messageQueueRef = messageQueueController
    private val webViewStateRef = webViewStateController

    init {
        KlarnaProduct.all()
    }

    /**
     * Nullable; whenever it yields null, logEvent drops the event without error.
     */
    private val dependencyContainer: DependencyContainer? by WeakReferenceDelegate(container)
    /**
     * Declared before the HandlerRegistrar init block, which is handed this bridge
     * mid-construction; declared later, it would still be null there.
     */
    val messageHandlers = ArrayList<MessageHandler>()
    /**
     * The LinkedHashSet keeps each listener once and offers them to receive in insertion order.
     */
    val messageListeners = LinkedHashSet<MessageListener>()

    init {
        HandlerRegistrar(this, container)
    }

    private val connectionHandler = ConnectionHandler(container)

    init {
        FeatureInitializer(dependencyContainer)
    }

    private val featureHandler = FeatureHandler(container)
    private val requestCounter = RequestCounter(6)

    init {
        val webViewListener = BridgeLifecycleListener(this, container?.e)
        // A null result, from a cleared reference or from the call itself, is logged and reported
        // as an event, but construction still continues.
        if (messageQueueController.get()?.registerListener("Native", this) == null) {
            logError("Message queue shouldn't be null")
            logEvent(SdkError.create("missingMessageQueueController", "Message queue shouldn't be null"))
        }
        // Sent only after registration was attempted, and through sendMessage, so it gets the same
        // null-queue handling.
        sendMessage(NativeMessage("handshake", "Native", "", "", emptyMap(), null))
        // The listener is added before observing starts.
        AppLifecycleObserver.getInstance().addObserver(webViewListener)
        AppLifecycleObserver.getInstance().startObserving()
    }

    /**
     * Base method for receiving Messages from Web
     *
     * Every message coming from Web should be routed through this method
     * */
    override fun receive(message: NativeMessage): Boolean {
        val receivedEvent = createEvent(SdkEvent.MESSAGE_TO_NATIVE_RECEIVED)
        receivedEvent.addMessage(message)
        logEvent(receivedEvent)
        var handled = false
        // Every matching handler runs, not just the first; handled becomes true if any handler
        // accepts the message.
        messageHandlers.forEach { handler ->
            if (handler.canHandle(message)) {
                handler.handle(message, this)
                handled = true
            }
        }
        // Listeners are consulted even when a handler already matched, and each receives a
        // ListenerMessage copy whose metadata wraps extras?.data, which is null when extras is
        // null.
        messageListeners.forEach { listener ->
            if (listener.canHandleAction(message.action)) {
                listener.handleMessage(
                    ListenerMessage(
                        message.action,
                        message.messageId,
                        message.receiver,
                        message.sender,
                        message.params,
                        MessageMetadata(message.extras?.data)
                    ),
                    this
                )
                handled = true
            }
        }
        // Unmatched messages are only logged and reported, never thrown.
        if (!handled) {
            logError("Unhandled message with action ${message.action}")
            val errorEvent = SdkError.create(
                "failedToFindHandlerForAction",
                "Unhandled message with action ${message.action}"
            )
            errorEvent.addMessage(message)
            logEvent(errorEvent)
        }
        // Logged for every message, handled or not, with the outcome in HandledPayload; the same
        // flag is returned.
        val handledEvent = createEvent(SdkEvent.MESSAGE_TO_NATIVE_HANDLED)
        handledEvent.addMessage(message)
        handledEvent.addPayload(HandledPayload(handled))
        logEvent(handledEvent)
        return handled
    }

    /** Returns the name of this [NativeMessageBridge] */
    override fun getName() = "Native"

    /**
     * Passes an analytics event to the analytics of the [DependencyContainer] */
    private fun logEvent(event: EventBuilder) {
        dependencyContainer?.e?.a(event)
    }

    /**
     * Method used for sending messages to web
     * */
    fun sendMessage(message: NativeMessage) {
        // A cleared queue reference drops the message, and the error event records its contents.
        if (messageQueueRef.get()?.send(message, this) == null) {
            logError("Message queue shouldn't be null")
            val errorEvent = SdkError.create("missingMessageQueueController", "Message queue shouldn't be null")
            errorEvent.addMessage(message)
            logEvent(errorEvent)
        }
    }
}
