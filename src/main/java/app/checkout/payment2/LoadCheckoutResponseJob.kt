/*
 * Runs deleteDiscountCodeUseCase, then fetches the checkout and copies it into the UI state's
 * checkoutResponse field.
 */
package app.checkout.payment2

internal suspend fun CheckoutSummaryViewModel.loadCheckoutResponse() {
    deleteDiscountCodeUseCase()
    val checkoutResponse = getCheckoutUseCase()
    uiState.value = uiState.value.copy(checkoutResponse = checkoutResponse)
}
