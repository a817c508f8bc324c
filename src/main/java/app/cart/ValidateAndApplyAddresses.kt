/*
 * Keeps the checkout response unchanged when Google Pay is available, and otherwise passes it
 * through withoutGooglePay. It then applies addresses.
 */
package app.cart

import androidx.lifecycle.viewModelScope
import deliveryoptions.CheckoutResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import payment.withoutGooglePay

internal class ValidateAndApplyAddresses(
    private val checkoutResponse: CheckoutResponse,
    private val viewModel: CartViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val validatedAddresses = if (viewModel.googlePayAvailabilityProvider.isAvailable()) {
            checkoutResponse
        } else {
            withoutGooglePay(checkoutResponse)
        }

        // This launches on the view model's scope rather than the passed scope, so invoke returns
        // at once and the work is tied to the view model's lifetime.
        viewModel.viewModelScope.launch {
            ApplyCheckoutAddresses(
                checkoutResponse = validatedAddresses,
                viewModel = viewModel
            ).invoke(this)
        }
    }
}
