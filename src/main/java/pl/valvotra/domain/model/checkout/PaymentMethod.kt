/*
 * Describes one payment method: code, display name, image, type, extra data and active flag.
 */
package pl.valvotra.domain.model.checkout

data class PaymentMethod(
    val code: String,
    val name: String,
    val image: String,
    val type: PaymentMethodType,
    val paymentAdditionalData: PaymentAdditionalData,
    val isActive: Boolean
)
