/*
 * Groups delivery points with an optional country for centring the map.
 */
package pl.valvotra.mobile.data

import pl.valvotra.domain.model.checkout.MapCountry

data class CheckoutDeliveryModel(
    val deliveryPoints: List<DeliveryPoint>,
    val mapCenterCountry: MapCountry?,
)
