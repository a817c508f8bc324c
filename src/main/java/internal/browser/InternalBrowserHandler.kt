/*
 * Opens the in-app browser activity for a URL and reports back when it is hidden or closed.
 * openInternalBrowser first checks for an open session from another source and for rejected URL
 * schemes. It then records the caller's source and close callback, registers itself on the shared
 * observable and launches the activity. Actions later broadcast through that observable arrive in
 * onAction, which fires the stored callback with a reason and clears it. Each step also dispatches
 * analytics events through the container's event dispatcher.
 */
package internal.browser

import analytics.SdkEvent
import android.net.Uri
import bridge.MessageBridge
import di.DependencyContainer
import errors.SdkError
import events.LogEntry
import app.analytics3.URLPayload
import logging.Logger
import app.internalbrowser.InternalBrowserActionHandler
import app.internalbrowser.InternalBrowserActionMessenger
import natives.MessageBridgeProvider
import payloads.ReasonPayload
import payloads.SuccessPayload
import result.InternalBrowserCloseReason
import result.InternalBrowserResult
import strings.StringUtils
import tracking.toLogEntry
import ui.InternalBrowserActivity
import util.ResultFactory
import util.WeakReferenceDelegate

internal class InternalBrowserHandler(
    dependencyContainer: DependencyContainer?
) :
    InternalBrowserObserver,
    MessageBridgeProvider {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * the observable property below is set. Moving it further down would make that cast fail on a
     * null instance.
     */
    init {
        if (InternalBrowserObservable.instance == null) {
            InternalBrowserObservable.instance = InternalBrowserObservable()
        }
    }

    /**
     * Get the dependency container from the weak reference holder
     */
    val dependencyContainer: DependencyContainer? by WeakReferenceDelegate(dependencyContainer = dependencyContainer)

    /**
     * Non-null while a browser session is open. It is set once the checks pass and cleared only by
     * the browser-closed action.
     */
    private var currentSource: String? = null
    private val observable = InternalBrowserObservable.instance as InternalBrowserObservable

    /**
     * Callback of the current open call; onAction invokes it at most once, then sets it to null.
     */
    private var resultCallback: ((Result<InternalBrowserResult>, InternalBrowserCloseReason) -> Unit)? = null

    /**
     * The event is dropped silently when the container or its dispatcher is null.
     */
    private fun sendEvent(logEntry: LogEntry) {
        dependencyContainer?.eventDispatcher?.dispatch(logEntry)
    }

    /**
     * The action handler gets this instance as its observer, so messages from the browser page
     * reach onAction.
     */
    override fun createMessageBridge(): MessageBridge {
        return InternalBrowserActionMessenger(
            actionHandler = InternalBrowserActionHandler(
                internalBrowserObserver = this,
                eventDispatcher = dependencyContainer?.eventDispatcher
            ),
            eventDispatcher = dependencyContainer?.eventDispatcher
        )
    }

    fun openInternalBrowser(
        url: String,
        customScheme: String?,
        source: String,
        hideOnUrl: Boolean,
        onCloseInternalBrowser:
        (Result<InternalBrowserResult>, InternalBrowserCloseReason) -> Unit
    ): Result<Unit> {
        sendEvent(SdkEvent.INTERNAL_BROWSER_OPEN_CALLED.toLogEntry().apply { addPayload(URLPayload(url)) })

        // A second open while a session exists is always reported. It is refused only when the
        // source differs: opening from "A" and then "B" fails, while "A" again proceeds and
        // replaces the stored callback.
        if (currentSource != null) {
            val message =
                "Tried to show the internal browser while another one is already showing. Previous source: $currentSource. New source: $source"
            sendEvent(
                SdkError.create("internalBrowserTryingToOpenTwice", message).apply { addPayload(URLPayload(url)) }
            )

            if (currentSource?.equals(source) != true) {
                return ResultFactory.failure(
                    buildString {
                        append("Tried to show the internal browser with the wrong source. Expected source: ")
                        append(currentSource)
                        append(". Received source: ")
                        append(source)
                    }
                )
            }
        }

        val uri = Uri.parse(url)
        // The URL is rejected when its normalized scheme is in this list. A URL with no scheme
        // gives null, which is not in the list, so it passes. This failure returns before any
        // state is stored.
        if (listOf(
                "http",
                "javascript",
                "content",
                "file",
                "data"
            ).contains(uri.scheme?.let { StringUtils.normalize(it) })
        ) {
            val errorMessage = "Failed to show the internal browser. URL $url is unsafe."
            sendEvent(
                SdkError.create(
                    "internalBrowserRejectedUnsecureUrl",
                    errorMessage
                ).apply { addPayload(URLPayload(url)) }
            )
            return ResultFactory.failure(errorMessage)
        }

        // The browser is about to be shown so set the current source and its close callback
        currentSource = source
        resultCallback = onCloseInternalBrowser

        val internalBrowserResult = try {
            // notifyOnAttach is false, so the last action the observable remembers, such as a
            // close from an earlier session, is not replayed to this new one. Adding an observer
            // that is already registered does nothing.
            observable.addObserver(this, false)
            dependencyContainer?.config?.getActivity()
                ?.let { activity ->
                    InternalBrowserActivity.openUrl(
                        activity,
                        dependencyContainer,
                        url,
                        customScheme,
                        hideOnUrl
                    )
                    Result.success(Unit)
                } ?: run {
                // Reached when the container is gone or gives no activity.
                val errorMessage = "Failed to show the internal browser. Error: Missing activity."
                Logger.error(
                    errorMessage,
                    this
                )
                sendEvent(
                    SdkError.create(
                        "internalBrowserFailedToOpen",
                        errorMessage
                    )
                )
                ResultFactory.failure(errorMessage)
            }
        } catch (e: Throwable) {
            // Any throw from registering or launching the activity becomes a failure result
            // instead of propagating.
            val errorMessage = "Failed to show the internal browser.\nError: ${e.message}"
            Logger.error(
                errorMessage,
                this
            )
            sendEvent(
                SdkError.create(
                    "internalBrowserFailedToOpen",
                    errorMessage
                )
            )
            ResultFactory.failure(errorMessage)
        }
        // The result event is sent for both outcomes of the launch, but not for the early returns
        // above.
        sendEvent(
            SdkEvent.INTERNAL_BROWSER_OPEN_RESULT.toLogEntry().apply {
                addPayload(URLPayload(url))
                addPayload(SuccessPayload(internalBrowserResult.isSuccess))
            }
        )
        return internalBrowserResult
    }

    override fun onAction(
        action: String,
        arg: String?
    ) {
        // Actions other than these two are ignored.
        when (action) {
            "hideOnUrl" -> {
                Logger.debug(
                    this,
                    "Internal browser hide on url: $arg"
                )
                // hideOnUrl reports with HIDE_ON_URL but leaves currentSource set, so the session
                // still counts as open. A later close action then finds no callback and only logs
                // an error.
                resultCallback?.let { onCloseInternalBrowser ->
                    val reason = arg ?: "other"
                    val closeResult = InternalBrowserResult(reason)
                    sendEvent(
                        SdkEvent.INTERNAL_BROWSER_CLOSE_WITH_REASON_RESULT.toLogEntry().apply {
                            addPayload(ReasonPayload(reason))
                            addPayload(SuccessPayload(true))
                        }
                    )
                    onCloseInternalBrowser(
                        Result.success(closeResult),
                        InternalBrowserCloseReason.HIDE_ON_URL
                    )
                } ?: run {
                    Logger.error(
                        "Can't send the internal browser hide on URL broadcast because onHideOnUrl callback is null.",
                        this
                    )
                }
                resultCallback = null
            }
            "com.selviren.checkout.browser.BROWSER_CLOSED" -> {
                // Clearing the source first lets the next open call from any source go through.
                currentSource = null
                Logger.debug(
                    this,
                    "Internal browser closed by source: $arg"
                )
                // A null arg is reported as reason "other": arg null gives
                // InternalBrowserResult("other") with SOURCE.
                resultCallback?.let { onCloseInternalBrowser ->
                    val reason = arg ?: "other"
                    val closeResult = InternalBrowserResult(reason)
                    sendEvent(
                        SdkEvent.INTERNAL_BROWSER_CLOSE_WITH_REASON_RESULT.toLogEntry().apply {
                            addPayload(ReasonPayload(reason))
                            addPayload(SuccessPayload(true))
                        }
                    )
                    onCloseInternalBrowser(
                        Result.success(closeResult),
                        InternalBrowserCloseReason.SOURCE
                    )
                } ?: run {
                    Logger.error(
                        "Can't send the internal browser close response because onCloseInternalBrowser callback is null.",
                        this
                    )
                }
                resultCallback = null
            }
        }
    }
}
