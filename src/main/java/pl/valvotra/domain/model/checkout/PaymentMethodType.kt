/*
 * Lists the nine kinds of payment method that PaymentMethod.type can hold.
 */
package pl.valvotra.domain.model.checkout

enum class PaymentMethodType {
    PAYU,
    CARD,
    BANK_TRANSFER,
    CASH_ON_DELIVERY,
    PAYPAL,
    CASH_ON_DELIVERY_IN_STORE,
    PAYPO,
    OTHER,
    BLIK
}
