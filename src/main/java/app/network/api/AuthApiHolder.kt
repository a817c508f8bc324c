/*
 * Creates the AuthApi Retrofit service once, on the first getService call, then keeps returning
 * that instance.
 */
package app.network.api

import app.bff.config.BffRetrofitProvider

class AuthApiHolder(
    private val retrofitProvider: BffRetrofitProvider,
) {
    private val serviceLazy by lazy { retrofitProvider.getRetrofit().create(AuthApi::class.java) }

    fun getService(): AuthApi = serviceLazy
}
