/*
 * Delivery point shown to the user, with its coordinate, address details and provider. The
 * distance and progress flag are mutable, so the same instance is updated in place.
 */
package pl.valvotra.mobile.data

import pl.valvotra.domain.model.coord.CoordinatePoint
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider
import pl.valvotra.mobile.utils.DistanceUtils

data class DeliveryPoint(
    val id: String,
    val coordinatePoint: CoordinatePoint,
    val name: String?,
    val address: String,
    val image: Int,
    val info: String?,
    val postalCode: String?,
    val town: String?,
    var distanceInMeters: Int?,
    val provider: DeliveryPointProvider,
    var isProgressVisible: Boolean = false
) {
    /**
     * Sets distanceInMeters from DistanceUtils after converting the user's CommonLatLng into a
     * CoordinatePoint. Call it again whenever the user's position changes.
     */
    fun updateDistance(userPosition: CommonLatLng) {
        distanceInMeters = DistanceUtils.distanceBetween(
            CoordinatePoint(userPosition.latitude, userPosition.longitude),
            coordinatePoint
        )
    }
}
