/*
 * Pairs a place type with an update time that defaults to 0.
 */
package pl.valvotra.data_local.room.entity

import pl.valvotra.data_local.room.repository.DeliveryPlaceRepositoryImpl

data class DeliveryPlacesUpdateTimeItem(
    val placeType: DeliveryPlaceRepositoryImpl.PlaceType,
    val updateTime: Long = 0L
)
