/*
 * Groups a list of pickup stores under one marketplace store id.
 */
package pl.valvotra.domain.model.checkout

data class PickupStoreMarketplace(
    val marketplaceStoreId: String,
    val pickupStoreList: List<PickupStore>
)
