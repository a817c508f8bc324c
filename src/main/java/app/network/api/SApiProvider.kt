/*
 * Holds a service value that LazyApiFactory computes from this provider with kind 3 on first read.
 */
package app.network.api

import app.bff.config.BffRetrofitProvider

class SApiProvider(@JvmField val retrofitProvider: BffRetrofitProvider) {
    @JvmField
    val service: Lazy<Any?> = lazy(LazyApiFactory(this, 3))
}
