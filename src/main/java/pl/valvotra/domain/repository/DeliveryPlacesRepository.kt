/*
 * Declares reactive storage and search of delivery points for each DeliveryPointProvider. Reads
 * return Single, while saves and clears return Completable. Points and their update time are
 * stored separately, and both are looked up by provider.
 */
package pl.valvotra.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

import pl.valvotra.domain.model.DeliveryPlacesUpdateTime
import pl.valvotra.domain.model.DeliveryPoint
import pl.valvotra.domain.model.RankedDeliveryPoint
import pl.valvotra.domain.model.coord.CoordinatePoint
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider

interface DeliveryPlacesRepository {

    /**
     * Here provider may be null, unlike the reads and saves made for a single provider.
     */
    fun searchDeliveryPlaces(
        search: String,
        provider: DeliveryPointProvider?,
    ): Single<List<RankedDeliveryPoint>>

    fun getDeliveryPlaces(provider: DeliveryPointProvider): Single<List<DeliveryPoint>>

    fun saveDeliveryPlaces(places: List<DeliveryPoint>, provider: DeliveryPointProvider): Completable

    fun clearDeliveryPlaces(): Completable

    /**
     * The caller supplies the distance function, which takes two latitude and longitude pairs and
     * returns an Int. As in searchDeliveryPlaces, provider may be null.
     */
    fun searchDeliveryPlacesByDistance(
        search: String,
        point: CoordinatePoint,
        provider: DeliveryPointProvider?,
        distanceCalcFunc: (lat1: Double, lng1: Double, lat2: Double, lng2: Double) -> Int
    ): Single<List<RankedDeliveryPoint>>

    fun getDeliveryPlacesUpdateTime(provider: DeliveryPointProvider): Single<DeliveryPlacesUpdateTime>

    fun saveDeliveryPlacesUpdateTime(updateTime: DeliveryPlacesUpdateTime): Completable

}
