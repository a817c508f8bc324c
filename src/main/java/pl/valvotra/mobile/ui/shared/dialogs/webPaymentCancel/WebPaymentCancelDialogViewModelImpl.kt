/*
 * Each press posts a new LiveDataEvent, so the dialog's getContentIfNotHandled acts on every press
 * exactly once.
 */
package pl.valvotra.mobile.ui.shared.dialogs.webPaymentCancel

import pl.valvotra.mobile.ui.shared.LiveDataEvent

class WebPaymentCancelDialogViewModelImpl : WebPaymentCancelDialogViewModel() {

    override fun confirmCancel() {
        closeEvent.value = LiveDataEvent(true)
    }

    override fun resumePayment() {
        closeEvent.value = LiveDataEvent(false)
    }
}
