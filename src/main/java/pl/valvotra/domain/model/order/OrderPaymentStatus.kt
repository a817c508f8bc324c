/*
 * Lists the payment states an order can have, including a separate network-error state.
 */
package pl.valvotra.domain.model.order

enum class OrderPaymentStatus {
    COMPLETE,
    UNPAID,
    UNKNOWN,
    UNKNOWN_NETWORK_ERROR
}
