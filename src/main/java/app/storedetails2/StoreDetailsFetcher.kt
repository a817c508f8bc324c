/*
 * Fetches a store's details by converting the store id to its API form, calling the store API, and
 * mapping the response into the app's StoreDetails type.
 */
package app.storedetails2

import app.apimapping.toApiStoreId
import app.network.api.SApiProvider
import app.store.StoreId
import app.storeapi.StoreApi
import app.storedetails.StoreDetails
import app.storedetails.toStoreDetails

class StoreDetailsFetcher(
    private val storeService: SApiProvider,
) {
    suspend fun fetchStoreDetails(storeId: StoreId): StoreDetails {
        // The cast throws ClassCastException if the provider currently holds a service that is not
        // a StoreApi.
        val store = storeService.service.value as StoreApi
        val apiStoreId = storeId.toApiStoreId()
        val apiStoreDetails = store.getStoreDetails(apiStoreId)
        return apiStoreDetails.toStoreDetails()
    }
}
