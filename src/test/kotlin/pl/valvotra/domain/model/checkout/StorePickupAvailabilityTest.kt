/*
 * Checks StorePickupAvailability.resolveAvailability for store pickup with and without stores and
 * against the product count limit, and for delivery to an address.
 */
package pl.valvotra.domain.model.checkout

import org.junit.Assert.assertEquals
import org.junit.Test
import pl.valvotra.domain.model.StorePickupProductQuantityLimit

class StorePickupAvailabilityTest {

    private fun resolve(type: ShippingUserInputType, noStores: Boolean, quantity: Int, limit: Int?) =
        StorePickupAvailability.resolveAvailability(type, noStores, quantity, StorePickupProductQuantityLimit(limit))

    @Test
    fun pickupInStoreNeedsStoresAndACartWithinTheLimit() {
        // A quantity equal to the limit is still available, so the limit is inclusive; one above
        // it, as in the next line, is not.
        assertEquals(StorePickupAvailability.AVAILABLE, resolve(ShippingUserInputType.PICKUP_STORE, false, 3, 3))
        assertEquals(StorePickupAvailability.UNAVAILABLE_PRODUCT_COUNT_LIMIT, resolve(ShippingUserInputType.PICKUP_STORE, false, 4, 3))
        assertEquals(StorePickupAvailability.UNAVAILABLE_NO_STORES, resolve(ShippingUserInputType.PICKUP_STORE, true, 1, null))
        // For an ADDRESS input the result is UNKNOWN, whatever the store and count arguments are.
        assertEquals(StorePickupAvailability.UNKNOWN, resolve(ShippingUserInputType.ADDRESS, true, 9, 1))
    }
}
