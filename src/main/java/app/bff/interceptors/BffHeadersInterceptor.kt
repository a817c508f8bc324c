/*
 * Builds a new request from each outgoing one, passing header names and values to g, and then
 * proceeds with it. Mode 0 passes fixed JSON and client identification values, three fresh random
 * IDs, and optional market, session, category, user and config values, each only when its provider
 * returns non-null. Every other mode passes just the user agent. Fixed values come from the shared
 * BffHeaderValues, and the dynamic ones are looked up through its provider on every request.
 */
package app.bff.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

internal class BffHeadersInterceptor(
    private val headerValues: BffHeaderValues,
    // 0 adds the full API header set, any other value only the image request headers
    private val clientType: Int,
) : okhttp3.Interceptor {

    /**
     * Requests are immutable, so the interceptor proceeds with a rebuilt copy and leaves the
     * original unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder().apply {
                // Every value other than 0 takes the else branch, so 1 behaves like any other
                // non-zero number.
                when (clientType) {
                    0 -> {
                        with(headerValues) {
                            g("accept", "application/json")
                            g("content-type", "application/json")
                            g("X-APP-VERSION", appVersion)
                            headersValueProvider.deviceInfoProvider.apply {
                                // The market configuration's locale wins; the device locale is
                                // used only when there is no configuration or its locale is null.
                                g("X-APP-LOCALE", headersValueProvider.appMarketProvider.getAppConfiguration()?.locale ?: getLocale())
                                g("X-SYSTEM-LOCALE", getLocale())
                            }
                            g("X-PLATFORM", platform)
                            g("X-CHANNEL", channel)
                            g("X-PHONE-SERVICES-PROVIDER", clientName)
                            g("X-OS-VERSION", osVersion)
                            // The instance ID is looked up on every request rather than stored.
                            g("X-INSTANCE-ID", headersValueProvider.appInstanceIdProvider.getInstanceId())
                            g("X-DEVICE-MANUFACTURER", deviceManufacturer)
                            g("X-DEVICE-MODEL", deviceModel)
                            g("X-API-VERSION", apiVersion)
                            // Each of the three IDs is a separate random UUID, so they differ from
                            // each other and from one request to the next.
                            g("X-CORRELATION-ID", UUID.randomUUID().toString())
                            g("X-CAUSATION-ID", UUID.randomUUID().toString())
                            g("X-REQUEST-ID", UUID.randomUUID().toString())
                            g("X-CORRELATION-ORIGIN", correlationOrigin)
                            g("X-CAUSATION-ORIGIN", causationOrigin)
                            g("User-Agent", userAgent)
                            // The configuration is fetched a second time here; if it is null or
                            // has no country, g is not called for the market.
                            headersValueProvider.appMarketProvider.getAppConfiguration()?.let { marketInfo ->
                                marketInfo.market.country?.let { g("X-MARKET", it) }
                            }
                            // The optional values below are passed only when non-null, so a
                            // missing session, category, user ID or config version skips its call.
                            headersValueProvider.sessionIdProvider.sessionId?.let { g("X-SESSION-ID", it) }
                            headersValueProvider.getClientCategory()?.let {
                                g("X-CLIENT-CATEGORY", it)
                            }
                            headersValueProvider.userIdProvider.getUserId()?.userId?.let {
                                g("X-CLIENT-ID", it)
                            }
                            headersValueProvider.appUpdateConfigProvider.getAppUpdateConfig()?.configVersion?.let {
                                g("X-APP-CONFIG-VERSION", it)
                            }
                            g("X-SCOPE", "x3")
                        }
                        // Put our map headers
                        LinkedHashMap<String, String>().apply {
                            putAll(emptyMap())
                        }.forEach { e ->
                            g(e.key, e.value)
                        }
                    }
                    else -> {
                        // Image requests carry only the user agent from the shared header values.
                        g("User-Agent", headerValues.userAgent)
                        emptyMap<String, String>().forEach { e ->
                            g(e.key, e.value)
                        }
                    }
                }
            }.build()
        )
    }
}
