/*
 * One shipping method shown for selection, with its store-pickup availability, a loading flag and
 * the domain method it came from. price is nullable, but currency is always a non-null String.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.domain.model.checkout.ShippingMethodWithDetails
import pl.valvotra.domain.model.checkout.StorePickupAvailability

data class ShippingItemMethod(
    val name: String,
    val description: String,
    val imageUrl: String,
    val storePickupAvailability: StorePickupAvailability,
    val showLoading: Boolean,
    val shippingMethodWithDetails: ShippingMethodWithDetails,
    val price: Double?,
    val currency: String
): ShippingItem
