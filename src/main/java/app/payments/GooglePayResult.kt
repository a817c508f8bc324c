/*
 * Google Pay result whose isSuccess is true exactly when paymentData is non-null; errorMessage
 * defaults to null.
 */
package app.payments

import app.cart.ui2.NotificationsUtils
import com.google.android.gms.wallet.PaymentData
import com.valvotra.thesign.resources.Label

data class GooglePayResult(
    val paymentData: PaymentData?,
    override val errorMessage: Label? = null,
) : NotificationsUtils() {
    override val isSuccess: Boolean get() = paymentData != null
}
