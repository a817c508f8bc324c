/*
 * Lazily creates the CheckoutApi Retrofit service on first getService call; later calls reuse it
 * instead of building another.
 */
package app.network.api

import app.bff.config.BffRetrofitProvider
import app.network.services.CheckoutApi

class CheckoutApiHolder(private val retrofitProvider: BffRetrofitProvider) {
    private val serviceLazy by lazy { retrofitProvider.getRetrofit().create(CheckoutApi::class.java) }
    fun getService(): CheckoutApi = serviceLazy
}
