/*
 * Holds optional extra payment data; posId is null when not supplied.
 */
package pl.valvotra.domain.model.checkout

data class PaymentAdditionalData(
    val posId: String?
)
