/*
 * Carries the store and method ids needed for the pickup store step.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

data class GoToPickupStoreData(
    val storeId: String,
    val methodId: String
)
