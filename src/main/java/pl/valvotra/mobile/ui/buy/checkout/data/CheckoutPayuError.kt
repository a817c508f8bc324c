/*
 * Names the two PayU error kinds checkout can report: common and connection.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

enum class CheckoutPayuError {
    COMMON, CONNECTION
}
