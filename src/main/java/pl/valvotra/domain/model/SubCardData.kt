/*
 * Holds the cart items and shipping choices for a single marketplace store, and turns them into a
 * CheckoutSubCartModel. toCheckoutSubCartModel combines four things: the selected method, the
 * delivery point and pickup store found by id, and the filtered list of methods with details. It
 * draws these from the pickup stores, delivery points and quantity limit that the caller passes
 * in. Both the selected method and the listed methods get their analytics carrier code from
 * resolveCarrierCode, so they share the same normalisation.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.model.checkout.CheckoutSubCartModel
import pl.valvotra.domain.model.checkout.PickupStore
import pl.valvotra.domain.model.checkout.PickupStoreMarketplace
import pl.valvotra.domain.model.checkout.ShippingMethod
import pl.valvotra.domain.model.checkout.ShippingMethodWithDetails
import pl.valvotra.domain.model.checkout.ShippingUserInputType
import pl.valvotra.domain.model.checkout.StorePickupAvailability
import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo
import java.util.Locale

data class SubCardData(
    val cartItems: List<CartItem>,
    val cartItemsSize: Int,
    val currency: String,
    val shippingMethods: List<ShippingMethod>,
    val selectedShippingMethod: ShippingMethod?,
    val selectedShippingOption: String?,
    val selectedDeliveryPointId: String,
    val pickupStoreId: String?,
    val store: MarketplaceStoreMainInfo,
    val cartQuantity: Int
) {
    /**
     * Recomputed on each access. The selected method is always marked AVAILABLE here, unlike the
     * list from getShippingMethodsWithDetails, which resolves availability for each method.
     */
    val selectedShippingMethodWithDetails: ShippingMethodWithDetails?
        get() = selectedShippingMethod?.let {
            ShippingMethodWithDetails(
                method = it,
                description = it.description,
                storePickupAvailability = StorePickupAvailability.AVAILABLE,
                analyticsCarrierCode = resolveCarrierCode(it.carrierCode, it.carrierName),
                storeDetails = store
            )
        }

    fun findDeliveryPoint(deliveryPlaces: List<DeliveryPoint>): DeliveryPoint? {
        // An empty id means no point is chosen, so the list is not searched.
        if (selectedDeliveryPointId.isEmpty()) return null
        return deliveryPlaces.find { it.id == selectedDeliveryPointId }
    }

    fun findPickupStore(pickupStores: List<PickupStoreMarketplace>): PickupStore? {
        // Finds the pickup-store group whose marketplaceStoreId matches this store, then the entry
        // with the chosen id. The result is null if the id, the group or the entry is missing.
        val targetPickupStoreId = pickupStoreId ?: return null
        return pickupStores.find { it.marketplaceStoreId == store.id }
            ?.pickupStoreList
            ?.find { it.id == targetPickupStoreId }
    }

    fun getShippingMethodsWithDetails(
        pickupStores: List<PickupStoreMarketplace>,
        storePickupProductQuantityLimit: StorePickupProductQuantityLimit
    ) = shippingMethods
        .filter { it.inputType != ShippingUserInputType.OTHER }
        .map {
            ShippingMethodWithDetails(
                method = it,
                description = it.description,
                storePickupAvailability = StorePickupAvailability.resolveAvailability(
                    shippingUserInputType = it.inputType,
                    isPickupStoreListEmpty = pickupStores.isEmpty(),
                    totalCartQuantity = cartQuantity,
                    storePickupProductQuantityLimit = storePickupProductQuantityLimit
                ),
                analyticsCarrierCode = resolveCarrierCode(it.carrierCode, it.carrierName),
                storeDetails = store
            )
        }

    fun toCheckoutSubCartModel(
        pickupStores: List<PickupStoreMarketplace>,
        deliveryPlaces: List<DeliveryPoint>,
        storePickupProductQuantityLimit: StorePickupProductQuantityLimit
    ): CheckoutSubCartModel {
        return CheckoutSubCartModel(
            currentShippingMethodWithDetails = selectedShippingMethodWithDetails,
            currentDeliveryPoint = findDeliveryPoint(deliveryPlaces),
            currentShippingOptionName = selectedShippingOption,
            currentPickupStore = findPickupStore(pickupStores),
            shippingMethodWithDetails = getShippingMethodsWithDetails(
                pickupStores,
                storePickupProductQuantityLimit
            ),
            cartItems = cartItems,
            cartItemsSize = cartItemsSize,
            store = store
        )
    }

    companion object {
        /**
         * Uses the carrier name instead of the code when the code is custom01, then lowercases the
         * result with the default locale. For example, code DHL gives dhl, and custom01 with the
         * name Local Courier gives local courier.
         */
        fun resolveCarrierCode(carrierCode: String, carrierName: String): String {
            return (if (carrierCode == "custom01") carrierName else carrierCode).lowercase(Locale.getDefault())
        }
    }
}
