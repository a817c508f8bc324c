/*
 * Builds each of the two OkHttp clients at most once, on the first read of value, so every caller
 * shares one instance of each kind.
 */
package app.bff.config

import app.bff.interceptors.BffHeaderValues

internal class BffOkHttpProvider(
    bffClientCreator: BffHeaderValues,
) {

    val okHttpClient = lazy {
        bffClientCreator.createOkHttpClient()
    }

    val okHttpClientForImageRequests = lazy {
        bffClientCreator.createOkHttpClientForImageRequests()
    }

}
