/*
 * Builds CartApi from the provider the first time getService runs; every later call returns the
 * same cached service object.
 */
package app.network.api

import app.bff.config.BffRetrofitProvider
import app.network.services.CartApi

class CartApiHolder(private val retrofitProvider: BffRetrofitProvider) {
    private val serviceLazy by lazy { retrofitProvider.getRetrofit().create(CartApi::class.java) }
    fun getService(): CartApi = serviceLazy
}
