/*
 * Backs the delivery-point list by fetching pages of points near a coordinate through the list use
 * case, mapping each one to the UI DeliveryPoint and posting the outcome to deliveryPointsResult.
 * Choosing a point goes through the select use case into storeChooseResult. loadDeliveryPoints
 * must run before loadNextPage, because it resets pageNumber and, through getPlaces, records the
 * lastLocation that paging reuses together with searchText.
 */
package pl.valvotra.mobile.ui.buy.delivery.tabfragments.list

import android.location.Location
import io.reactivex.Maybe
import pl.valvotra.domain.model.coord.CoordinatePoint
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider
import pl.valvotra.domain.usecase.basket.delivery.GetListDeliveryPointsUseCase
import pl.valvotra.domain.usecase.basket.delivery.SelectDeliveryPointUseCase
import pl.valvotra.mobile.data.CheckoutDeliveryModel
import pl.valvotra.mobile.data.CommonLatLng
import pl.valvotra.mobile.data.DeliveryPoint
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.utils.DeliveryUtils
import pl.valvotra.mobile.utils.DistanceUtils
import pl.valvotra.mobile.utils.MapUtil
import pl.valvotra.mobile.utils.MobileServicesLocationProvider

class CheckoutDeliveryListViewModelImpl(
    private val getListDeliveryPointsUseCase: GetListDeliveryPointsUseCase,
    private val selectDeliveryPointUseCase: SelectDeliveryPointUseCase,
    private val locationProvider: MobileServicesLocationProvider
) : CheckoutDeliveryListViewModel() {

    /**
     * Any error from the location provider is replaced by a newly constructed Location, so
     * subscribers receive a value instead of an error.
     */
    override fun observeLocation(): Maybe<Location> {
        return locationProvider.getLocation().cast(Location::class.java)
            .onErrorReturn { emptyLocation(it) }
    }

    /**
     * Starts a fresh search with pageNumber at 0 and isNextPage false, so getPlaces clears held
     * disposables before it subscribes.
     */
    override fun loadDeliveryPoints(search: String, latitude: Double, longitude: Double, loadDistance: Boolean, provider: DeliveryPointProvider?) {
        pageNumber = 0
        getPlaces(search, latitude, longitude, loadDistance, false, provider)
    }

    /**
     * Uses the coordinate from the last getPlaces call and the current searchText. If no search
     * has run yet, lastLocation is null and nothing is requested. For example, after a first page
     * succeeds pageNumber is 1, so this asks for page 1.
     */
    override fun loadNextPage(loadDistance: Boolean, provider: DeliveryPointProvider?) {
        lastLocation?.let {
            getPlaces(searchText.value.orEmpty(), it.latitude, it.longitude, loadDistance, true, provider)
        }
    }

    /**
     * Success sets storeChooseResult to success(true), and failure carries the throwable.
     */
    override fun chooseDeliveryPoint(storeId: String, code: String, methodId: String) {
        start(
            selectDeliveryPointUseCase.selectDeliveryPoint(storeId, code, methodId)
                .subscribeCompletable(
                    onSuccess = {
                        storeChooseResult.value = Result.success(true)
                    },
                    onFailure = {
                        storeChooseResult.value = Result.failure(it)
                    }
                )
        )
    }

    /**
     * pageNumber advances only in onSuccess, so after a failed page the next loadNextPage asks for
     * the same number again. Results are posted with postValue, which may be called from any
     * thread.
     */
    fun getPlaces(search: String, latitude: Double, longitude: Double, loadDistance: Boolean, isNextPage: Boolean, provider: DeliveryPointProvider?) {
        // Stored first so that loadNextPage can ask for the next page around the same point.
        lastLocation = CommonLatLng(latitude, longitude)

        // Only a fresh search clears disposables; page loads are added next to earlier
        // subscriptions.
        if (!isNextPage) {
            clearDisposables()
        }
        // The distance function is always passed; loadDistance only decides whether the resulting
        // distance is kept.
        addDisposable(
            getListDeliveryPointsUseCase.getDeliveryPoints(
                provider,
                search,
                CoordinatePoint(latitude, longitude),
                pageNumber,
                distanceCalcFunc = { fromLatitude, fromLongitude, toLatitude, toLongitude ->
                    DistanceUtils.distanceBetween(
                        CoordinatePoint(fromLatitude, fromLongitude),
                        CoordinatePoint(toLatitude, toLongitude)
                    )
                }
            )
                .subscribeSingle(
                    onSuccess = { deliveryPoints ->
                        pageNumber++
                        deliveryPointsResult.postValue(Result.success(
                            CheckoutDeliveryModel(deliveryPoints = deliveryPoints.map {
                                // distanceInMeters stays null when loadDistance is false, which
                                // also keeps the distance out of the suggestion row's title.
                                DeliveryPoint(
                                    id = it.id,
                                    coordinatePoint = it.coordinatePoint,
                                    name = it.name,
                                    address = DeliveryUtils.formatPointName(it),
                                    image = MapUtil.getProviderListIconRes(it.provider),
                                    info = it.info,
                                    postalCode = it.postalCode,
                                    town = it.town,
                                    distanceInMeters = if (loadDistance) it.distance else null,
                                    provider = it.provider,
                                )
                            },
                                mapCenterCountry = null
                            )
                        ))
                    },
                    onFailure = { t ->
                        deliveryPointsResult.postValue(Result.failure(t))
                    }
                )
        )
    }

    companion object {
        /**
         * The throwable is accepted only to fit onErrorReturn and is not used.
         */
        private fun emptyLocation(ignoredThrowable: Throwable) = Location("")
    }
}
