package ads

import app.network.api.AuthApiHolder
import mappers.toCompanyInfo
import api.AdvertiserApi
import converters.toAdvertiserId
import model.AdvertiserId

/**
 * Class attempts to fetch the details about the specified AdvertiserId.
 */
class AdvertiserDetailsFetcher(private val adsService: AuthApiHolder<AdvertiserApi>) {

    /**
     * Suspends on the network call; a failed request propagates to the caller, since nothing here
     * catches it.
     */
    suspend fun fetchAdvertiserDetails(advertiserId: AdvertiserId) =
        adsService.service.value
            .getAdvertiserDetails(advertiserId.toAdvertiserId())
            .toCompanyInfo()
}
