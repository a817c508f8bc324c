/*
 * Runs one HTTP request described by HttpRequestParams through OkHttp and always turns the outcome
 * into an HttpResponse instead of throwing from the request build or the call. A failure to build
 * the request becomes a 400 response, and a failure while executing becomes a 503 response. The
 * client comes from the session's OkHttpClient when one exists; otherwise a fresh builder with a
 * RequestInterceptor is used. Per-request redirect and timeout settings are applied on top of
 * either builder.
 */
package app.bridge

import logging.logError
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

internal class ExecuteRequest(
    private val bridge: HttpRequestHandler,
    private val request: HttpRequestParams,
) {
    suspend fun execute(): HttpResponse {
        val httpRequest = request
        val httpBridge = bridge
        val networkRequest: Request =
            try {
                // OkHttp's Request.Builder throws IllegalArgumentException for a malformed URL or
                // a body that does not fit the method, such as GET with a body; both land in the
                // catch below.
                HttpRequestHandler.buildRequest(httpBridge, request)
            } catch (error: Throwable) {
                val message = error.message ?: "Exception thrown while creating the network request: $httpRequest"
                message.logError(message)
                return HttpRequestHandler.makeErrorResponse(
                    code = 400,
                    message = message,
                )
            }

        val dependencyContainer = bridge.dependencyContainer
        val sessionData = dependencyContainer?.sessionData
        val builder =
            if (dependencyContainer != null && sessionData != null) {
                // newBuilder shares the session client's configuration but returns a separate
                // builder, so the redirect and timeout settings below do not change the session
                // client.
                sessionData.okHttpClient.newBuilder()
            } else {
                val dependencyContainer2 = bridge.dependencyContainer
                val environment = dependencyContainer2?.configuration?.environment
                val dependencyContainer3 = bridge.dependencyContainer
                val merchantId = dependencyContainer3?.configuration?.merchant?.merchantId
                // Without a container, both environment and merchantId are null when passed to the
                // interceptor.
                OkHttpClient.Builder().addInterceptor(RequestInterceptor(environment, merchantId))
            }

        val client =
            builder
                .apply {
                    followRedirects(httpRequest.followRedirects)
                    followSslRedirects(httpRequest.followRedirects)
                    // callTimeout bounds the whole call, including redirects; a timeout of 60
                    // gives 60 seconds.
                    callTimeout(httpRequest.timeout.toLong(), TimeUnit.SECONDS)
                }.build()

        return try {
            // use closes the response even on the early return below, and string() reads the body
            // fully before it closes.
            client.newCall(networkRequest).execute().use { networkResponse ->
                val status = networkResponse.code.toString()
                val headers = networkResponse.headers.toMultimap()
                val statusMessage = networkResponse.message
                val body = networkResponse.body?.string()
                return HttpResponse(
                    status = status,
                    headers = headers,
                    // An empty body is reported as no body.
                    body = body?.takeUnless { it.isEmpty() },
                    message = statusMessage,
                )
            }
        } catch (error: Throwable) {
            // Transport failures, such as timeouts or unreachable hosts, give 503, which keeps
            // them apart from the 400 returned for requests that could not be built.
            val message = error.message ?: "Exception thrown while making the network request: $httpRequest"
            message.logError(message)
            return HttpRequestHandler.makeErrorResponse(
                code = 503,
                message = message,
            )
        }
    }
}
