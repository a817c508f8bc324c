/*
 * Loads every stored delivery point for one provider or for all providers. It keeps the points
 * within a radius of a given coordinate, formats their names and pairs them with the current
 * store's map country. The store details from the local repository are used twice: the store found
 * by language code picks the country to fetch, and the store found by name gives the map country
 * of the result.
 */
package pl.valvotra.domain.usecase.basket.delivery

import io.reactivex.Single
import pl.valvotra.domain.model.DeliveryPoint
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.checkout.MapCountry
import pl.valvotra.domain.model.coord.CoordinatePoint
import pl.valvotra.domain.model.store.findStoreByLangCode
import pl.valvotra.domain.model.store.findStoreByName
import pl.valvotra.domain.repository.DeliveryPlacesRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.utils.DeliveryPointsUtil

class GetMapDeliveryPointsUseCase(
        private val localRepository: LocalRepository,
        private val apiRepository: ApiRepository,
        private val deliveryPlacesRepository: DeliveryPlacesRepository,
        private val millisToUpdate: Long,
        private val inPostNameFormat: String
) {

    companion object {
        /**
         * Mean Earth radius, which turns the central angle in radians into meters.
         */
        private const val EARTH_RADIUS_METERS = 6371000.0
    }

    /**
     * Holds the filtered, formatted points together with the map country of the store looked up by
     * name.
     */
    data class GetMapPointsResult(
        val mapPoints: List<DeliveryPoint>,
        val mapCenterCountry: MapCountry
    )

    /**
     * maxDistance is compared with distanceMeters, so it is in meters, and zero or less means no
     * limit.
     */
    fun getMapPoints(provider: DeliveryPointProvider?, coordinatePoint: CoordinatePoint, maxDistance: Int): Single<GetMapPointsResult> {
        return localRepository.getWebsiteStoreDetails().flatMapSingle { storeDetails ->
            fetchMapPoints(provider, coordinatePoint, maxDistance, storeDetails)
        }
    }

    private fun fetchMapPoints(provider: DeliveryPointProvider?,
                               coordinatePoint: CoordinatePoint,
                               maxDistance: Int,
                               storeDetails: WebsiteStoreDetails): Single<GetMapPointsResult> {
        val userCountry = findStoreByLangCode(storeDetails.langCode)
        // With a null provider, points from every provider are loaded.
        val deliveryPointsSingle = provider?.let {
            DeliveryPointsUtil.getDeliveryPointsForProvider(deliveryPlacesRepository, millisToUpdate, apiRepository, it, userCountry)
        } ?: DeliveryPointsUtil.getAllDeliveryPoints(deliveryPlacesRepository, millisToUpdate, apiRepository, userCountry)
        return deliveryPointsSingle
                .map { filterMapPoints(coordinatePoint, maxDistance, it) }
                .map { buildMapResult(storeDetails, it) }
    }

    /**
     * Filtering runs before formatting, so only the points that stay on the map get their names
     * formatted.
     */
    private fun filterMapPoints(coordinatePoint: CoordinatePoint, maxDistance: Int, mapPoints: List<DeliveryPoint>) =
            mapPoints
                    .filter { deliveryPoint -> isWithinDistance(deliveryPoint, coordinatePoint, maxDistance) }
                    .map { deliveryPoint ->
                        DeliveryPointsUtil.formatDeliveryPointName(deliveryPoint, inPostNameFormat)
                    }

    /**
     * This is a second store lookup, by name rather than language code, used only for the map
     * country.
     */
    private fun buildMapResult(storeDetails: WebsiteStoreDetails, mapPoints: List<DeliveryPoint>) =
            GetMapPointsResult(mapPoints, findStoreByName(storeDetails.name).mapCountry)

    // Haversine distance in meters
    fun distanceMeters(coordinatePoint1: CoordinatePoint, coordinatePoint2: CoordinatePoint): Int {
        // Example: for (0,0) and (0,1), dLng is about 0.017453 rad and dLat is 0. This gives c ≈
        // 0.017453 and about 111194.9 m, which is returned as 111194.
        val dLat = Math.toRadians(coordinatePoint2.latitude - coordinatePoint1.latitude)
        val dLng = Math.toRadians(coordinatePoint2.longitude - coordinatePoint1.longitude)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(coordinatePoint1.latitude)) *
                Math.cos(Math.toRadians(coordinatePoint2.latitude)) *
                Math.sin(dLng / 2) * Math.sin(dLng / 2)
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        // Converting toFloat and then toInt drops the fraction, so positive distances round down
        // to whole meters.
        return (c * EARTH_RADIUS_METERS).toFloat().toInt()
    }

    /**
     * The limit is inclusive. A maxDistance of zero or less short-circuits, so every point is kept
     * and no distance is computed.
     */
    fun isWithinDistance(deliveryPoint: DeliveryPoint, coordinatePoint: CoordinatePoint, maxDistance: Int) =
            maxDistance <= 0 || distanceMeters(deliveryPoint.coordinatePoint, coordinatePoint) <= maxDistance

}
