/*
 * Wraps ExternalApi creation in a lazy property, so Retrofit builds it on first getService and
 * reuses it afterwards.
 */
package app.network.api

import app.bff.config.BffRetrofitProvider
import app.network.services.ExternalApi

class ExternalApiHolder(private val retrofitProvider: BffRetrofitProvider) {
    private val serviceLazy by lazy { retrofitProvider.getRetrofit().create(ExternalApi::class.java) }
    fun getService(): ExternalApi = serviceLazy
}
