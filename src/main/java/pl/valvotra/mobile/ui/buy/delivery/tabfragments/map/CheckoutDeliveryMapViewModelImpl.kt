/*
 * Loads delivery points around a map center and records the user's chosen point. loadPlaces
 * ignores calls while a load is in flight; otherwise it picks the center and permission passed on
 * to fetchPlaces. fetchPlaces raises loading, asks the use case for points, and turns each domain
 * point into a DeliveryPoint sorted by distance. It posts the outcome to modelLiveData and clears
 * loading on both success and failure. saveDeliveryPoint reports its completion or error through
 * saveResult.
 */
package pl.valvotra.mobile.ui.buy.delivery.tabfragments.map

import pl.valvotra.domain.model.coord.CoordinatePoint
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider
import pl.valvotra.domain.usecase.basket.delivery.GetMapDeliveryPointsUseCase
import pl.valvotra.domain.usecase.basket.delivery.SelectDeliveryPointUseCase
import pl.valvotra.mobile.data.CheckoutDeliveryModel
import pl.valvotra.mobile.data.CommonLatLng
import pl.valvotra.mobile.data.DeliveryPoint
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.utils.DeliveryUtils
import pl.valvotra.mobile.utils.DistanceUtils
import pl.valvotra.mobile.utils.MapUtil

class CheckoutDeliveryMapViewModelImpl(
    private val getMapDeliveryPointsUseCase: GetMapDeliveryPointsUseCase,
    private val selectDeliveryPointUseCase: SelectDeliveryPointUseCase
) : CheckoutDeliveryMapViewModel() {

    override fun loadPlaces(
        mapCenter: CommonLatLng?,
        boundsEdge: CommonLatLng?,
        hasPermission: Boolean,
        deliveryPointProvider: DeliveryPointProvider?
    ) {
        // Drops the request while a fetch is running, so overlapping calls never start a second
        // query.
        if (!loading) {
            if (hasPermission && mapCenter != null) {
                fetchPlaces(mapCenter.latitude, mapCenter.longitude, 0, hasPermission, deliveryPointProvider)
            } else {
                // Without permission or a known center, it queries at 0.0, 0.0 with permission
                // forced to false, so no distances are computed from that point.
                fetchPlaces(0.0,0.0, 0, false, deliveryPointProvider)
            }
        }
    }

    override fun saveDeliveryPoint(storeId: String, code: String, methodId: String) {
        start(
            selectDeliveryPointUseCase.selectDeliveryPoint(storeId, code, methodId).subscribeCompletable(
                onSuccess = { saveResult.value = Result.success(true) },
                onFailure = { saveResult.value = Result.failure(it) }
            )
        )
    }

    /**
     * Passes mapViewportDistance to the use case unchanged; loadPlaces always passes 0.
     */
    fun fetchPlaces(
        mapCenterLat: Double,
        mapCenterLng: Double,
        mapViewportDistance: Int,
        hasPermission: Boolean,
        deliveryPointProvider: DeliveryPointProvider?
    ) {
        // Set before subscribing, so a loadPlaces arriving during the request is ignored until a
        // success or failure callback clears it.
        loading = true
        // Recorded when the request starts, so it holds this center even if the fetch later fails.
        lastCenter = CommonLatLng(mapCenterLat, mapCenterLng)

        start(
            getMapDeliveryPointsUseCase.getMapPoints(
                    deliveryPointProvider,
                    CoordinatePoint(mapCenterLat, mapCenterLng),
                    mapViewportDistance
                ).subscribeSingle(
                onSuccess = {
                    val domainPoints = it.mapPoints
                    val sortedAdapterPoints: List<DeliveryPoint> = domainPoints.map { dp ->
                        val distanceFromCenter = if (hasPermission) {
                            // Measured from the requested center to each point's coordinates, only
                            // when location permission was given.
                            DistanceUtils.distanceBetween(
                                CoordinatePoint(mapCenterLat, mapCenterLng),
                                CoordinatePoint(dp.coordinatePoint.latitude, dp.coordinatePoint.longitude)
                            )
                        } else {
                            // sortedBy places null distances ahead of any measured one. Because
                            // the sort is stable, a load without permission, where every distance
                            // is null, keeps the use case's order.
                            null
                        }
                        // The display name comes from DeliveryUtils.formatPointName and the list
                        // icon is chosen by the point's provider; the raw name is kept alongside.
                        DeliveryPoint(
                            dp.id,
                            dp.coordinatePoint,
                            dp.name,
                            DeliveryUtils.formatPointName(dp),
                            MapUtil.getProviderListIconRes(dp.provider),
                            dp.info,
                            dp.postalCode,
                            dp.town,
                            distanceFromCenter,
                            dp.provider
                        )
                    }.sortedBy { it.distanceInMeters }
                    modelLiveData.postValue(
                        Result.success(
                            CheckoutDeliveryModel(
                                deliveryPoints = sortedAdapterPoints,
                                mapCenterCountry = it.mapCenterCountry
                            )
                        )
                    )
                    loading = false
                },
                onFailure = {
                    modelLiveData.postValue(Result.failure(it))
                    loading = false
                }
            )
        )

    }
}
