/*
 * Builds the MApi service once, on the first api() call, through LazyServiceFactory kind 3, then
 * reuses it.
 */
package app.network.api

import app.bff.config.BffRetrofitProvider
import app.network.services.MApi

class MApiProvider(@JvmField val retrofitProvider: BffRetrofitProvider) {
    @JvmField
    val service: Lazy<Any?> = lazy(LazyServiceFactory(this, 3))

    fun api(): MApi = service.value as MApi
}
