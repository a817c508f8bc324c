/*
 * Describes the BLIK payment dialog, holding the payment data, the entered code and an optional
 * error message.
 */
package checkout.summary

import app.dialog2.DialogSlots
import app.payments.BlikPayment
import com.valvotra.thesign.resources.Label
import pl.valvotra.modivoapp.R

data class BlikDialogState(
    val paymentData: BlikPayment,
    val blikCode: String?,
    val errorMessage: Label?,
) : DialogSlots {
    override fun getSubtitleLabel(): Label = Label.fromResource(R.string.checkout_summary_screen_blik_dialog_title)

    /**
     * Every instance returns the same id, the class name, whatever its data.
     */
    override fun generateId(): String = BlikDialogState::class.java.name

    override fun isDismissable(): Boolean = false
}
