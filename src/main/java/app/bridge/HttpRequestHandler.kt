/*
 * Serves "httpRequest" messages from a web view by running the HTTP call natively and replying
 * with an "httpResponse" message. handle logs an analytics event, then checks the params in order:
 * url, method, followRedirects, headers and timeout. The first invalid field gets an immediate 400
 * reply, and the handler launches no coroutine for it. Valid requests run ExecuteRequest on the IO
 * dispatcher, and sendResponse serializes the result back through the NativeFunctionsController
 * and logs a response event. The dependency container is held weakly, so analytics and session
 * data may vanish once the component is gone.
 */
package app.bridge

import analytics.AnalyticsEvent
import component.SdkComponent
import controller.NativeFunctionHandler
import controller.NativeFunctionsController
import di.DependencyContainer
import events.createAnalyticsEvent
import fj0.g0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import logging.logError
import model.WebViewMessage
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.http.HttpMethod
import payloads.HttpRequestPayload
import payloads.HttpResponsePayload
import util.ParserUtil
import util.WeakReferenceDelegate
import java.util.Locale
import kotlin.coroutines.CoroutineContext

internal class HttpRequestHandler(parentComponent: SdkComponent?) :
    NativeFunctionHandler,
    CoroutineScope {
    /**
     * Weak holder: dependencyContainer becomes null once the parent component is collected, which
     * is why every use is null-safe.
     */
    private val dependencyContainerRef = WeakReferenceDelegate(parentComponent)
    private val job = g0_2.d()
    /**
     * Each read combines the IO dispatcher with the same job, so every coroutine launched by this
     * handler shares that job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    val dependencyContainer: DependencyContainer? by dependencyContainerRef

    override fun canHandle(message: WebViewMessage): Boolean = message.action == "httpRequest"

    override fun handle(
        message: WebViewMessage,
        nativeFunctionsController: NativeFunctionsController,
    ) {
        val webViewMessage = message
        val bridge = this
        // Only "httpRequest" is acted on; any other action falls through and gets no reply.
        when (webViewMessage.action) {
            "httpRequest" -> {
                val requestParams = webViewMessage.params
                // The request event is logged before validation, so malformed requests are
                // recorded too.
                bridge.dependencyContainer?.analyticsManager?.let { analyticsManager ->
                    val event = createAnalyticsEvent(AnalyticsEvent.HTTP_REQUEST)
                    event.addPayload(
                        HttpRequestPayload(
                            requestParams["url"],
                            requestParams["method"],
                            requestParams["followRedirects"],
                            requestParams["headers"],
                            requestParams["timeout"],
                        ),
                    )
                    analyticsManager.logEvent(event)
                }

                val urlString = requestParams["url"]
                if (urlString.isNullOrBlank()) {
                    val error = "Missing url field in the httpRequest message params."
                    error.logError(error)
                    bridge.sendResponse(
                        message = webViewMessage,
                        response = makeErrorResponse(code = 400, message = error),
                        nativeFunctionsController = nativeFunctionsController,
                    )
                    return
                }

                val method = requestParams["method"]
                if (method.isNullOrBlank()) {
                    val error = "Missing method field in the httpRequest message params."
                    error.logError(error)
                    bridge.sendResponse(
                        message = webViewMessage,
                        response = makeErrorResponse(code = 400, message = error),
                        nativeFunctionsController = nativeFunctionsController,
                    )
                    return
                }

                val rawFollowRedirects = requestParams["followRedirects"]
                // Only absence is rejected; any present string passes, and toBoolean yields true
                // only for "true" in any letter case, so "yes" means no redirects.
                if (rawFollowRedirects == null) {
                    val error = "Missing followRedirects field in the httpRequest message params."
                    error.logError(error)
                    bridge.sendResponse(
                        message = webViewMessage,
                        response = makeErrorResponse(code = 400, message = error),
                        nativeFunctionsController = nativeFunctionsController,
                    )
                    return
                }

                val followRedirects = rawFollowRedirects.toBoolean()

                val headers =
                    try {
                        requestParams["headers"]?.let {
                            // Headers must be a JSON object mapping names to string arrays, for
                            // example {"Accept":["a","b"]}; an absent field leaves headers null.
                            ParserUtil.json.decodeFromString<Map<String, List<String>>?>(it)
                        }
                    } catch (ignored: Throwable) {
                        val error = "Invalid headers field in the httpRequest message params: ${requestParams["headers"]}"
                        error.logError(error)
                        bridge.sendResponse(
                            message = webViewMessage,
                            response = makeErrorResponse(code = 400, message = error),
                            nativeFunctionsController = nativeFunctionsController,
                        )
                        return
                    }

                val body = requestParams["body"]

                val timeout =
                    try {
                        // A non-numeric value such as "abc" throws and falls back to 60 seconds,
                        // and an absent field also gives 60.
                        requestParams["timeout"]?.toInt()
                    } catch (exception: Throwable) {
                        bridge.logError("Failed to read timeout field in the httpRequest message params: ${requestParams["timeout"]}")

                        60
                    } ?: 60

                // The reply is sent from the IO thread once the call finishes; handle itself
                // returns right after launching.
                bridge.launch(Dispatchers.IO) {
                    val response =
                        ExecuteRequest(
                            bridge = bridge,
                            request =
                                HttpRequestParams(
                                    url = urlString,
                                    method = method,
                                    body = body,
                                    headers = headers,
                                    followRedirects = followRedirects,
                                    timeout = timeout,
                                ),
                        ).execute()
                    bridge.sendResponse(
                        message = webViewMessage,
                        response = response,
                        nativeFunctionsController = nativeFunctionsController,
                    )
                }
            }
        }
    }

    /**
     * Builds the reply with the original message's sender and messageId, so the web side can match
     * it to its request.
     */
    private fun sendResponse(
        message: WebViewMessage,
        response: HttpResponse,
        nativeFunctionsController: NativeFunctionsController,
    ) {
        val webViewId = message.sender
        val sdkId = message.messageId

        // Falls back to an empty JSON object when the headers can't be serialized.
        val headersJson =
            try {
                ParserUtil.json.encodeToString<Map<String, List<String>>>(response.headers)
            } catch (error: Throwable) {
                ParserUtil.logError("Failed to serialize object to string: ${error.message}")
                null
            } ?: ParserUtil.json.encodeToString<Map<String, List<String>>>(emptyMap())

        val params =
            mutableMapOf(
                "status" to response.status,
                "headers" to headersJson,
            )
        // Body and message are added only when non-null, so an empty body, which ExecuteRequest
        // reports as null, is left out of params.
        response.body?.let { params["body"] = it }
        response.message?.let { params["message"] = it }

        nativeFunctionsController.sendMessage(
            WebViewMessage(
                "httpResponse",
                "Native",
                webViewId,
                sdkId,
                params,
                null,
            ),
        )

        // The response analytics payload carries status, headers and message but never the body.
        dependencyContainer?.analyticsManager?.let { analyticsManager ->
            val event = createAnalyticsEvent(AnalyticsEvent.HTTP_RESPONSE)
            event.addPayload(
                HttpResponsePayload(
                    params["status"],
                    params["headers"],
                    params["message"],
                ),
            )
            analyticsManager.logEvent(event)
        }
    }

    companion object {
        /**
         * Uppercases the method with a fixed locale and attaches a body only when one is
         * meaningful. A non-blank body is sent as given. Otherwise an empty body is attached only
         * for methods OkHttp says require one: "post" with a blank body becomes POST with an empty
         * body, while "get" with a blank body becomes GET with none.
         */
        internal fun buildRequest(
            handler: HttpRequestHandler,
            params: HttpRequestParams,
        ): Request {
            val requestBuilder = Request.Builder()
            requestBuilder.url(params.url)

            requestBuilder.method(
                method = params.method.uppercase(Locale.ENGLISH),
                body =
                    params
                        .body
                        ?.takeIf { it.isNotBlank() }
                        ?.toRequestBody()
                        ?: "".toRequestBody().takeIf { HttpMethod.requiresRequestBody(params.method.uppercase(Locale.ENGLISH)) },
            )

            params.headers?.let { headers ->
                val headersBuilder =
                    Headers
                        .Builder()
                        .apply {
                            // Each list entry is added as its own header line, so repeated values
                            // for one name are kept; headers() then replaces any headers set
                            // before.
                            headers.forEach { (key, value) -> value.forEach { add(key, it) } }
                        }.build()
                requestBuilder.headers(headersBuilder)
            }
            return requestBuilder.build()
        }

        /**
         * Error responses carry the code as a string status, empty headers, no body and the
         * message text.
         */
        internal fun makeErrorResponse(
            code: Int,
            message: String,
        ): HttpResponse =
            HttpResponse(
                status = code.toString(),
                headers = LinkedHashMap(),
                body = null,
                message = message,
            )
    }
}
