/*
 * Bundles store and method ids with an optional delivery point provider for the points map.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider

data class GoToDeliveryPointsMapData(
    val storeId: String,
    val methodId: String,
    val provider: DeliveryPointProvider?
)
