package pl.valvotra.domain.model.checkout

/**
 * A payment method offered at checkout.
 */
data class PaymentOption(
    val paymentMethod: PaymentMethod
)
