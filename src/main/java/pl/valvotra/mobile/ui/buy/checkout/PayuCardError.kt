/*
 * Exception for card errors; create builds one with a message and no cause.
 */
package pl.valvotra.mobile.ui.buy.checkout

class PayuCardError(override val message: String?, override val cause: Throwable?) : Exception(message, cause) {
    companion object {
        fun create(message: String?) = PayuCardError(message, null)
    }
}
