/*
 * Immutable value bundling one sub-order's number, status, cart items, shipping method and owning
 * store.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo

data class SubOrderData(
    val orderNumber: String,
    val status: String,
    val cartItems: List<CartItem>,
    val shippingMethod: SubOrderShippingMethod,
    val store: MarketplaceStoreMainInfo
)
