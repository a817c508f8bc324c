/*
 * Lists payment status outcomes, with separate values for network errors and any other result.
 */
package pl.valvotra.domain.model.order

enum class OrderPaymentStatusResponse {
    PENDING,
    COMPLETED,
    CANCELED,
    NETWORK_ERROR,
    OTHER
}
