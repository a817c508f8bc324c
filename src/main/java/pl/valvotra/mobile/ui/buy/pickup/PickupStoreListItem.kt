/*
 * Holds one store's row state: whether it shows progress and accepts taps.
 */
package pl.valvotra.mobile.ui.buy.pickup

import pl.valvotra.domain.model.checkout.PickupStore

data class PickupStoreListItem(
    val pickupStore: PickupStore,
    val showProgress: Boolean,
    val isClickable: Boolean,
)
