/*
 * Gives out one DeliveryApi instance, created from the provider's Retrofit only when getService is
 * first called.
 */
package app.network.api

import app.bff.config.BffRetrofitProvider

class DeliveryApiHolder(private val retrofitProvider: BffRetrofitProvider) {
    private val serviceLazy by lazy { retrofitProvider.getRetrofit().create(DeliveryApi::class.java) }
    fun getService(): DeliveryApi = serviceLazy
}
