/*
 * Defers creating the LApi service until service is first read, through LazyServiceFactory kind 2.
 */
package app.network.api

import app.bff.config.BffRetrofitProvider

class LApiProvider(@JvmField val retrofitProvider: BffRetrofitProvider) {
    @JvmField
    val service: Lazy<Any?> = lazy(LazyServiceFactory(this, 2))
}
