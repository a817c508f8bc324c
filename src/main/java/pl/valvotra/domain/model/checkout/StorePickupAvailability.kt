/*
 * Resolves whether store pickup can be offered, from the shipping input type, whether any pickup
 * stores exist and the cart quantity checked against a limit.
 */
package pl.valvotra.domain.model.checkout

import pl.valvotra.domain.model.StorePickupProductQuantityLimit

enum class StorePickupAvailability {
    UNKNOWN, AVAILABLE, UNAVAILABLE_NO_STORES, UNAVAILABLE_PRODUCT_COUNT_LIMIT;

    companion object {

        fun resolveAvailability(
            shippingUserInputType: ShippingUserInputType,
            isPickupStoreListEmpty: Boolean,
            totalCartQuantity: Int,
            storePickupProductQuantityLimit: StorePickupProductQuantityLimit
        ): StorePickupAvailability {
            // Any input type other than PICKUP_STORE yields UNKNOWN rather than a verdict.
            return when (shippingUserInputType) {
                // An empty store list is checked before the quantity. A null limit means no cap,
                // and a quantity equal to the limit, such as 5 of 5, is still AVAILABLE.
                ShippingUserInputType.PICKUP_STORE -> if (isPickupStoreListEmpty) {
                    UNAVAILABLE_NO_STORES
                } else if (storePickupProductQuantityLimit.quantityLimit != null &&
                    totalCartQuantity > storePickupProductQuantityLimit.quantityLimit
                ) {
                    UNAVAILABLE_PRODUCT_COUNT_LIMIT
                } else {
                    AVAILABLE
                }

                else -> UNKNOWN
            }
        }

    }

}
