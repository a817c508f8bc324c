/*
 * Converts checkout promo code field positions to and from their string values.
 */
package pl.valvotra.domain.model

enum class CheckoutPromoCodePosition(val value: String) {
    CODE_BEFORE_DELIVERY("code_before_delivery"),
    CODE_AFTER_PAYMENT("code_after_payment");

    companion object {
        fun getDefaultPosition() = CODE_AFTER_PAYMENT

        fun fromValue(value: String): CheckoutPromoCodePosition {
            // Matching ignores case, and an unmatched value falls back to CODE_AFTER_PAYMENT
            // rather than failing.
            return values().find { it.value.equals(value, true) } ?: CODE_AFTER_PAYMENT
        }
    }
}
