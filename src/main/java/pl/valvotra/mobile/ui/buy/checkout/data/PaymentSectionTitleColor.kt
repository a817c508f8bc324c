/*
 * Title colour options for the payment section; every PaymentSection factory shown picks BLACK.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

enum class PaymentSectionTitleColor {
    BLACK,
    GREY,
}
