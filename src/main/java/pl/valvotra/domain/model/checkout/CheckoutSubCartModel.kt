/*
 * Describes one sub-cart at checkout: the items of a single marketplace store, the shipping
 * methods on offer and the current shipping, delivery-point and pickup choices, which may be null.
 */
package pl.valvotra.domain.model.checkout

import pl.valvotra.domain.model.CartItem
import pl.valvotra.domain.model.DeliveryPoint
import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo

/**
 * cartItemsSize is stored on its own, so nothing here keeps it equal to cartItems.size.
 */
data class CheckoutSubCartModel(
    val currentShippingMethodWithDetails: ShippingMethodWithDetails?,
    val currentDeliveryPoint: DeliveryPoint?,
    val currentShippingOptionName: String?,
    val currentPickupStore: PickupStore?,
    val shippingMethodWithDetails: List<ShippingMethodWithDetails>,
    val cartItems: List<CartItem>,
    val cartItemsSize: Int,
    val store: MarketplaceStoreMainInfo
)
