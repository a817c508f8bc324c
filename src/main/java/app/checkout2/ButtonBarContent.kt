/*
 * Draws the checkout button bar through ButtonBarSummary as a composable lambda that receives a
 * scope, the composer and change flags. Both branches pass the same address.buttonBar.value and
 * differ only in their label and description string resources. The scope argument is never read.
 * Each branch either renders the summary or tells the composer to skip.
 */
package app.checkout2

import androidx.compose.runtime.Composer
import app.buttonbar.ButtonBarSummary
import app.callbacks.LockableFilterScope
import deliveryoptions.CheckoutResponse
import app.helpers.ScreenUtils
import pl.valvotra.modivoapp.R
import kotlin.Unit

/**
 * Button bar content: the delivery-and-payment labels for [ordinal] 0, the summary labels otherwise.
 */
class ButtonBarContent(val address: CheckoutResponse, val ordinal: Int) : Function3<LockableFilterScope, Composer, Int, Unit> {
    override fun invoke(p1: LockableFilterScope, composer: Composer, p3: Int): Unit = when (ordinal) {
        0 -> {
            // For p3 = 16 the masked value is 16, so the first argument is false and the composer
            // may skip. For p3 = 0 or p3 = 17 it is true, and the summary is drawn.
            if (composer.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                ButtonBarSummary.show(
                    address.buttonBar.value,
                    ScreenUtils.getString(composer, R.string.checkout_delivery_and_payment_button_bar_label),
                    ScreenUtils.getString(composer, R.string.checkout_delivery_and_payment_button_bar_desc_label),
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        else -> {
            // This uses the same skip test as the ordinal 0 branch.
            if (composer.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                ButtonBarSummary.show(
                    address.buttonBar.value,
                    ScreenUtils.getString(composer, R.string.checkout_summary_button_bar_label),
                    ScreenUtils.getString(composer, R.string.checkout_summary_button_bar_desc_label),
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
