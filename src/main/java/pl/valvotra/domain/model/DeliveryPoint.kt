/*
 * Immutable data holder for one delivery point from a provider, with optional address parts, its
 * coordinates and an integer distance.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.model.coord.CoordinatePoint
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider

data class DeliveryPoint(
    val id: String,
    val name: String?,
    val street: String?,
    val number: String?,
    val postalCode: String?,
    val town: String?,
    val coordinatePoint: CoordinatePoint,
    val info: String?,
    val provider: DeliveryPointProvider,
    val distance: Int
)
