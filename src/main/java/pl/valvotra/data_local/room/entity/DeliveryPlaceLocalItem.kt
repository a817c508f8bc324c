/*
 * Holds a delivery place's name, address, map coordinates, description, payment type and the
 * repository's place type.
 */
package pl.valvotra.data_local.room.entity

import pl.valvotra.data_local.room.repository.DeliveryPlaceRepositoryImpl

/**
 * rankSum defaults to 0 when the caller does not pass it.
 */
data class DeliveryPlaceLocalItem(
    val id: String,
    val name: String,
    val street: String,
    val number: String,
    val postalCode: String,
    val town: String,
    val latitude: Double,
    val longitude: Double,
    val description: String,
    val paymentType: String,
    val placeType: DeliveryPlaceRepositoryImpl.PlaceType,
    val rankSum: Int = 0
)
