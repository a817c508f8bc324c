/*
 * Builds the JApi service once, on the first api() call, through LazyServiceFactory kind 0, then
 * reuses it.
 */
package app.network.api

import app.bff.config.BffRetrofitProvider
import app.network.services.JApi

class JApiProvider(@JvmField val retrofitProvider: BffRetrofitProvider) {
    @JvmField
    val service: Lazy<Any?> = lazy(LazyServiceFactory(this, 0))

    fun api(): JApi = service.value as JApi
}
