/*
 * Decides where checkout goes next, based on the address errors and saved addresses in a checkout
 * response. It checks four cases in order, and only the first match runs. Missing fields lead to
 * address updates, and errors covering shipping and billing lead to tracking and the summary.
 * Otherwise saved addresses lead to selection, and with none, address management opens.
 */
package app.cart

import app.productsizes.ProductLabels
import deliveryoptions.AddressType
import deliveryoptions.AddressUpdate
import deliveryoptions.CheckoutResponse
import kotlinx.coroutines.CoroutineScope

internal class ApplyCheckoutAddresses(
    private val checkoutResponse: CheckoutResponse,
    private val viewModel: CartViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val appNavigator = viewModel.navigator.appNavigator
        // Both names read the same addressErrors list, so a null list fails the checks of cases 1
        // and 2.
        val sendAddresses = checkoutResponse.addressErrors
        val requireAddresses = checkoutResponse.addressErrors
        val checkoutAddresses = checkoutResponse.userAddresses

        // Case 1: Some addresses have fields that need updating
        if (sendAddresses?.any { it.missingFields.isEmpty().not() } == true) {
            // Only errors with missing fields are matched by addressId against saved addresses,
            // and errors without a match are dropped.
            val updatedAddresses = sendAddresses.mapNotNull { sendAddress ->
                val existingAddress = checkoutAddresses.addresses
                    .takeIf { sendAddress.missingFields.isNotEmpty() }
                    ?.firstOrNull { it.id() == sendAddress.addressId }

                existingAddress?.let { AddressUpdate(it, sendAddress.missingFields) }
            }

            // If no error matched a saved address, nothing navigates and the later cases are not
            // tried.
            if (updatedAddresses.isNotEmpty()) {
                appNavigator.updateAddresses(updatedAddresses)
            }
        }
        // Case 2: Both shipping and billing are required; track checkout events and continue
        else if (requireAddresses?.any { it.addressType == AddressType.SHIPPING || it.addressType == AddressType.BOTH } == true &&
            requireAddresses?.any { it.addressType == AddressType.BILLING || it.addressType == AddressType.BOTH } == true
        ) {
            // This case needs errors covering both shipping and billing, and a single BOTH error
            // is enough; every tracked event is sent before the summary opens.
            io.sentry.config.a_2.K(checkoutResponse).also {
                ProductLabels.instance.track(it)
            }

            checkoutResponse
                .cart.items
                .filter { it.deliveryOption != null }
                .mapNotNull {
                    // Only items with a delivery option reach here, and null results are skipped
                    // before tracking.
                    io.sentry.config.a_2.N(
                        it.product.details,
                        checkoutResponse,
                        true
                    )
                }
                .forEach {
                    ProductLabels.instance.track(it)
                }

            if(checkoutResponse.hasDeliveryMethod()) {
                io.sentry.config.a_2.M(
                    checkoutResponse,
                    true
                ).also {
                    ProductLabels.instance.track(it)
                }
            }

            appNavigator.openCheckoutSummary(checkoutResponse)
        }
        // Case 3: Navigate to address selection
        else if (checkoutAddresses.addresses.isNotEmpty()) {
            val isShipping = checkoutResponse.shippingAddress() != null
            val isBilling = checkoutResponse.billingAddress() != null

            // The type is BOTH when both addresses are missing or both are present; when only one
            // is present, its type is chosen, e.g. shipping set and billing null gives SHIPPING.
            val addressType = when {
                !isShipping && !isBilling -> AddressType.BOTH
                !isBilling -> AddressType.SHIPPING
                !isShipping -> AddressType.BILLING
                else -> AddressType.BOTH
            }

            appNavigator.openAddressSelection(
                addressType,
                checkoutAddresses.addresses
            )
        }
        // Case 4: Navigate to address management
        else {
            appNavigator.openAddressManagement()
        }
    }
}
