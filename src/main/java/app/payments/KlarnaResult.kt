/*
 * Klarna result that counts as successful only when an authToken is present, alongside an optional
 * error label.
 */
package app.payments

import app.cart.ui2.NotificationsUtils
import com.valvotra.thesign.resources.Label

data class KlarnaResult(
    val authToken: String?,
    override val errorMessage: Label?,
) : NotificationsUtils() {
    override val isSuccess: Boolean get() = authToken != null
}
