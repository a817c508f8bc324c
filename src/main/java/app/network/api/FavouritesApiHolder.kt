/*
 * Holds FavouritesApi lazily: the first getService call asks the provider's Retrofit to create it,
 * and later calls get that instance.
 */
package app.network.api

import app.bff.config.BffRetrofitProvider
import app.network.services.FavouritesApi

class FavouritesApiHolder(private val retrofitProvider: BffRetrofitProvider) {
    private val serviceLazy by lazy { retrofitProvider.getRetrofit().create(FavouritesApi::class.java) }
    fun getService(): FavouritesApi = serviceLazy
}
