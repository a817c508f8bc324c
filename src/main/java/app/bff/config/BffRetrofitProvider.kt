/*
 * Creates one Retrofit instance on first use. It points at the configured BFF base URL and uses
 * the shared main OkHttp client, so that client's interceptors and cache apply to every call.
 */
package app.bff.config

import app.di.modules2.EmptyHolder
import app.json.ApiMoshiProvider
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class BffRetrofitProvider(
    private val bffOkHttpProvider: BffOkHttpProvider,
    private val serverBaseConfigProvider: EmptyHolder,
    private val apiMoshiProvider: ApiMoshiProvider,
) {

    val retrofit: Retrofit by lazy {
        apiMoshiProvider.getMoshi().let { moshi ->
            Retrofit.Builder().apply {
                baseUrl(serverBaseConfigProvider.config.bffUrl)
                // Reading value here builds the main client if nothing has built it yet.
                client(bffOkHttpProvider.okHttpClient.value)
                // Moshi converts request and response bodies to and from JSON.
                addConverterFactory(MoshiConverterFactory.create(moshi))
            }.build()
        }
    }

}
