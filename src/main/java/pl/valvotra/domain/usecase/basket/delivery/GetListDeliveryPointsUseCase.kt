/*
 * Returns one page of delivery points for a search. It reads the store details, refreshes the
 * stored points for one provider or for all of them, and then queries the places repository either
 * by distance or by text alone. Results are ordered by rank, distance and id, then cut to a page
 * of 25. Each point's name is formatted with the InPost name format. andThen makes the query wait
 * until the refresh has completed.
 */
package pl.valvotra.domain.usecase.basket.delivery

import io.reactivex.Single
import pl.valvotra.domain.model.DeliveryPoint
import pl.valvotra.domain.model.RankedDeliveryPoint
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.coord.CoordinatePoint
import pl.valvotra.domain.model.store.findStoreByLangCode
import pl.valvotra.domain.repository.DeliveryPlacesRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.utils.DeliveryPointsUtil

class GetListDeliveryPointsUseCase(
        private val localRepository: LocalRepository,
        private val deliveryPlacesRepository: DeliveryPlacesRepository,
        private val millisToUpdate: Long,
        private val apiRepository: ApiRepository,
        private val inPostNameFormat: String
) {

    companion object {
        /**
         * Page size; page 0 covers indices 0 to 24 and page 1 covers 25 to 49.
         */
        private const val MAX_DISCOVERABLE_DELIVERY_POINTS: Int = 25
    }

    /**
     * page is zero-based and must not be negative, since a negative start would reach subList.
     * distanceCalcFunc is used only by the distance search.
     */
    fun getDeliveryPoints(provider: DeliveryPointProvider?, search: String, coordinatePoint: CoordinatePoint, page: Int, distanceCalcFunc: Function4<Double, Double, Double, Double, Int>): Single<List<DeliveryPoint>> {
        return localRepository.getWebsiteStoreDetails().flatMapSingle { storeDetails ->
            fetchDeliveryPoints(provider, coordinatePoint, search, distanceCalcFunc, page, storeDetails)
        }
    }

    private fun fetchDeliveryPoints(provider: DeliveryPointProvider?,
                                    coordinatePoint: CoordinatePoint,
                                    search: String,
                                    distanceCalcFunc: Function4<Double, Double, Double, Double, Int>,
                                    page: Int,
                                    storeDetails: WebsiteStoreDetails): Single<List<DeliveryPoint>> {
        // The store found by language code decides which country's points are refreshed.
        val userCountry = findStoreByLangCode(storeDetails.langCode)
        // A null provider refreshes every provider instead of one.
        val refreshCompletable =
                provider?.let {
                    DeliveryPointsUtil.refreshProviderDeliveryPoints(deliveryPlacesRepository, millisToUpdate, apiRepository, it, userCountry)
                } ?: DeliveryPointsUtil.refreshAllDeliveryPoints(deliveryPlacesRepository, millisToUpdate, apiRepository, userCountry)
        // A latitude of exactly 0.0 counts as no location, so the text-only search runs even when
        // a longitude is set.
        val deliveryPlaces = if (coordinatePoint.latitude != 0.0)
            deliveryPlacesRepository.searchDeliveryPlacesByDistance(search, coordinatePoint, provider, distanceCalcFunc)
        else
            deliveryPlacesRepository.searchDeliveryPlaces(search, provider)

        // The query Single already exists at this point, but it is subscribed only after the
        // refresh completes, and a refresh error skips it.
        return refreshCompletable
                .andThen(deliveryPlaces)
                .map {
                    // Rank is sorted highest first. Ties are broken by smaller distance and then
                    // by id, so the order stays the same from page to page.
                    it
                            .sortedWith(
                                    compareByDescending<RankedDeliveryPoint> { searchResult -> searchResult.rank }
                                            .thenBy { searchResult -> searchResult.deliveryPoint.distance }
                                            .thenBy { searchResult -> searchResult.deliveryPoint.id }
                            )
                            .map(RankedDeliveryPoint::deliveryPoint)
                            .let {
                                // Page window clamped to the list size
                                val start = (page * MAX_DISCOVERABLE_DELIVERY_POINTS).coerceAtMost(it.size)
                                // Example: with 60 results, page 2 gives start 50 and end 60. Page
                                // 3 gives start 60 and end 60, so it returns an empty list instead
                                // of throwing.
                                val end = (start + MAX_DISCOVERABLE_DELIVERY_POINTS).coerceAtMost(it.size)
                                it.subList(start, end)
                            }.map { deliveryPoint ->
                                DeliveryPointsUtil.formatDeliveryPointName(deliveryPoint, inPostNameFormat)
                            }
                }
    }
}
