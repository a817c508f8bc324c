/*
 * Bundles what BffHeaderValues needs to build its OkHttp clients: the header value source, an
 * optional response cache, the authorization and token-refresh interceptors, and optional extra
 * interceptors.
 */
package app.bff.config

import app.auth.AuthorizationInterceptor
import app.auth.RefreshTokenInterceptor
import okhttp3.Cache
import okhttp3.Interceptor

internal class BffClientConfig(
    val headersValueProvider: BffHeadersValueProvider,
    val cache: Cache?,
    val authorizationInterceptor: AuthorizationInterceptor,
    val refreshTokenInterceptor: RefreshTokenInterceptor,
    val interceptors: List<@JvmSuppressWildcards Interceptor>?,
    val bffSettings: GetCmsSimplePageContinuation?,
)
