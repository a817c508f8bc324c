/*
 * Pairs one Klarna payment method with whether it is currently selected.
 */
package klarna

import deliveryoptions.KlarnaPaymentMethod

data class KlarnaPaymentMethodViewEntity(
    val method: KlarnaPaymentMethod,
    val selected: Boolean
)
