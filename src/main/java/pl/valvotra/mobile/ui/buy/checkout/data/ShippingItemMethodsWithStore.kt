/*
 * Groups one marketplace store's shipping entries with its cart item count into a single
 * store-grouped entry.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo

data class ShippingItemMethodsWithStore(
    val storeMainInfo: MarketplaceStoreMainInfo,
    val cartItemsSize: Int,
    val shippingMethods: List<ShippingItem>
) : ShippingItemsWithStore
