package pl.valvotra.mobile.ui.buy.checkout.data

/**
 * Render state of the delivery part of checkout: one entry for each store of the cart.
 */
data class ShippingSection(
    val showPlaceholder: Boolean,
    val shippingItems: List<ShippingItemsWithStore>
)
