/*
 * Computes the header values once per instance and builds the two OkHttp clients that apply them.
 * The main client adds its headers as an application interceptor, then authorization and token
 * refresh, then any configured interceptors at network level. The image client adds only the
 * user-agent mode of the headers interceptor at network level, then the image settings
 * interceptors. Both clients share the same optional cache.
 */
package app.bff.interceptors

import android.os.Build
import app.bff.config.BffClientConfig
import app.bff.config.BffHeadersValueProvider
import app.bff.config.GetCmsSimplePageContinuation
import app.network.api.ImageClientSettings
import com.valvotra.api.model.APIHeaderChannel
import com.valvotra.api.model.APIHeaderClientOrigin
import com.valvotra.api.model.APIHeaderPlatform
import okhttp3.Cache
import okhttp3.OkHttpClient

internal class BffHeaderValues(
    private val clientSettingsProvider: BffClientConfig,
    private val imageClientSettingsProvider: ImageClientSettings
) {
    val headersValueProvider: BffHeadersValueProvider = clientSettingsProvider.headersValueProvider
    private val clientDetailsProvider: GetCmsSimplePageContinuation? = clientSettingsProvider.bffSettings
    private val cache: Cache? = clientSettingsProvider.cache

    val appVersion = "5.10.0.17-gms"
    val platform = APIHeaderPlatform.ANDROID.value
    val channel = APIHeaderChannel.MOBILE.value
    val clientName = "storeGms".uppercase()
    /**
     * SDK_INT gives the API level number, not the release name used in the user agent.
     */
    val osVersion = Build.VERSION.SDK_INT.toString()
    /**
     * Null build fields fall back to empty strings, so these values are never null.
     */
    val deviceManufacturer = Build.MANUFACTURER ?: ""
    val deviceModel = Build.MODEL ?: ""
    /**
     * valueOf throws IllegalArgumentException when the enum has no such constant, which would make
     * construction fail.
     */
    val causationOrigin = APIHeaderClientOrigin.valueOf("MOD_MOBILE_ANDROID").value
    val correlationOrigin = APIHeaderClientOrigin.valueOf("MOD_MOBILE_ANDROID").value
    val apiVersion = "1.41.225"
    /**
     * Computed once here, so both clients send the same user agent for the life of this object.
     */
    val userAgent = headersValueProvider.getUserAgent()

    fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // A null cache leaves responses uncached.
            cache(cache)
            // Order matters: the headers are added before the authorization and refresh
            // interceptors run. As application interceptors, they see each call once, while
            // network interceptors also see redirects.
            addInterceptor(
                BffHeadersInterceptor(
                    headerValues = this@BffHeaderValues,
                    clientType = 0
                )
            )
            addInterceptor(clientSettingsProvider.authorizationInterceptor)
            addInterceptor(clientSettingsProvider.refreshTokenInterceptor)
            for (interceptor in clientSettingsProvider.interceptors.orEmpty()) {
                addNetworkInterceptor(interceptor)
            }
        }.build()
    }

    fun createOkHttpClientForImageRequests(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            cache(cache)
            // At network level this runs again on each redirect and is skipped for responses
            // served from the cache.
            addNetworkInterceptor(
                BffHeadersInterceptor(
                    headerValues = this@BffHeaderValues,
                    clientType = 1
                )
            )
            for (interceptor in imageClientSettingsProvider.interceptors) {
                addNetworkInterceptor(interceptor)
            }
        }.build()
    }
}
