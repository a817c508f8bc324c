package checkout.payment2

import deliveryoptions.PaymentMethod

/**
 * Payment intent holding the chosen PaymentMethod. Equality and hashCode depend only on code, so
 * two instances with the same method are equal.
 */
class OnMethodSelected(val code: PaymentMethod) : PaymentIntent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnMethodSelected) return false

        return code == other.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun toString(): String {
        return "OnMethodSelected(code=$code)"
    }
}
