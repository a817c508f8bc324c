/*
 * Pairs a shipping method with its own description, store pickup availability, analytics carrier
 * code and store info.
 */
package pl.valvotra.domain.model.checkout

import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo

data class ShippingMethodWithDetails(
    val method: ShippingMethod,
    val description: String,
    val storePickupAvailability: StorePickupAvailability,
    val analyticsCarrierCode: String,
    val storeDetails: MarketplaceStoreMainInfo
)
