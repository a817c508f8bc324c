/*
 * Holds an entered BLIK code and an optional error label; isSuccess is true whatever they contain.
 */
package app.payments

import app.cart.ui2.NotificationsUtils
import com.valvotra.thesign.resources.Label

data class BlikResult(
    val blikCode: String,
    override val errorMessage: Label? = null,
) : NotificationsUtils() {
    override val isSuccess: Boolean get() { return true }
}
