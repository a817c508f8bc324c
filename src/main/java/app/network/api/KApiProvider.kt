/*
 * Defers creating the KApi service until service is first read, through LazyServiceFactory kind 1.
 */
package app.network.api

import app.bff.config.BffRetrofitProvider

class KApiProvider(@JvmField val retrofitProvider: BffRetrofitProvider) {
    @JvmField
    val service: Lazy<Any?> = lazy(LazyServiceFactory(this, 1))
}
