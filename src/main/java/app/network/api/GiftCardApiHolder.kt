/*
 * Creates GiftCardsApi from the provider's Retrofit on first use of getService and hands back that
 * same instance each time.
 */
package app.network.api

import app.bff.config.BffRetrofitProvider

class GiftCardApiHolder(private val retrofitProvider: BffRetrofitProvider) {
    private val serviceLazy by lazy { retrofitProvider.getRetrofit().create(GiftCardsApi::class.java) }
    fun getService(): GiftCardsApi = serviceLazy
}
