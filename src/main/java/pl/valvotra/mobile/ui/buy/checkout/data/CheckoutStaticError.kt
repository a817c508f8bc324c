/*
 * Lists the fixed checkout error kinds: a common one plus one per failing step.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

enum class CheckoutStaticError {
    COMMON,
    SET_CART_ADDRESS,
    SELECT_PAYMENT_OPTION,
    APPLY_VOUCHER,
    PAYU_CONNECTION
}
