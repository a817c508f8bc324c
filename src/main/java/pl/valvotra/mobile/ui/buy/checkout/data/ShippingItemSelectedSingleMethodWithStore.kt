/*
 * Pairs a store and its cart item count with the entries for its selected shipping method.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo

data class ShippingItemSelectedSingleMethodWithStore(
    val storeMainInfo: MarketplaceStoreMainInfo,
    val cartItemsSize: Int,
    val shippingItemSelectedSingleMethod: List<ShippingItem>
) : ShippingItemsWithStore
