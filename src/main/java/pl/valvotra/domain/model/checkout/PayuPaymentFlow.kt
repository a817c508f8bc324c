/*
 * Lists the two PayU flows that a FinalizeOrderResult can carry.
 */
package pl.valvotra.domain.model.checkout

enum class PayuPaymentFlow {
    PAY_BY_LINK,
    FLOW_3DS
}
