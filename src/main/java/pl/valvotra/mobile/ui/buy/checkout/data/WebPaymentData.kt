/*
 * Holds a payment page URL plus its success and failure URL prefixes.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

data class WebPaymentData(
    val url: String,
    val successUrlPrefix: String,
    val successUrlPrefix2: String,
    val failureUrlPrefix: String
)
