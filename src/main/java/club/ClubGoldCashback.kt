/*
 * Holds an optional cashback amount and a banner flag, serializable, with its own hash and text
 * form.
 */
package club

import java.io.Serializable
import money.AppFormatConfig

data class ClubGoldCashback(
    val cashback: AppFormatConfig?,
    val showBanner: Boolean
) : Serializable {
    // Hash and text list showBanner before cashback.
    override fun hashCode(): Int = showBanner.hashCode() * 31 + (cashback?.hashCode() ?: 0)

    /**
     * Text form is prefixed JalreNoGoldCashback.
     */
    override fun toString(): String = "JalreNoGoldCashback(showBanner=$showBanner, cashback=$cashback)"
}
