/*
 * Lazily creates ProfileApi, and leaves retrofitProvider public because ServiceLambda id 0 reads
 * it from outside the holder.
 */
package app.network.api

import app.bff.config.BffRetrofitProvider
import app.network.services.ProfileApi

class ProfileApiHolder(val retrofitProvider: BffRetrofitProvider) {
    private val serviceLazy by lazy { retrofitProvider.getRetrofit().create(ProfileApi::class.java) }
    fun getService(): ProfileApi = serviceLazy
}
