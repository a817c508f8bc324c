/*
 * Copies the stored cart quantity into a state flow and ignores any failure from the read.
 */
package app.cart2

import app.data.CartQuantityPreference
import kotlinx.coroutines.flow.MutableStateFlow

private suspend fun countCartQuantity(
    quantityRepository: CartQuantityPreference,
    quantityFlow: MutableStateFlow<Int>
) {
    runCatching {
        val quantity = quantityRepository.getCurrent()

        // A null stored quantity publishes 0.
        quantityFlow.value = quantity?.toInt() ?: 0
    }
}
