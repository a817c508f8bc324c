/*
 * Names the checkout section, shipping or payment, that a scroll should target.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

enum class ScrollToSection {
    SHIPPING,
    PAYMENT
}
