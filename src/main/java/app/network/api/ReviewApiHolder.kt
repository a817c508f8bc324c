/*
 * Creates ReviewApi from the provider's Retrofit the first time getService is called, then returns
 * that single instance.
 */
package app.network.api

import app.bff.config.BffRetrofitProvider
import app.network.services.ReviewApi

class ReviewApiHolder(private val retrofitProvider: BffRetrofitProvider) {
    private val serviceLazy by lazy { retrofitProvider.getRetrofit().create(ReviewApi::class.java) }
    fun getService(): ReviewApi = serviceLazy
}
