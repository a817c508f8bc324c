/*
 * Defers creating the SearchApi service until service is first read, through LazyServiceFactory
 * kind 4.
 */
package app.network.api

import app.bff.config.BffRetrofitProvider

class TApiProvider(@JvmField val retrofitProvider: BffRetrofitProvider) {
    @JvmField
    val service: Lazy<Any?> = lazy(LazyServiceFactory(this, 4))
}
