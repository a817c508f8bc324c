/*
 * Pairs a delivery point with an integer rank. Neither value is validated.
 */
package pl.valvotra.domain.model

data class RankedDeliveryPoint(
    val deliveryPoint: DeliveryPoint,
    val rank: Int
)
