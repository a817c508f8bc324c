package pl.valvotra.mobile.ui.shared.dialogs.webPaymentCancel

import com.garlaro.core.ui.BindDialogFragment
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogWebPaymentCancelBinding

/**
 * Shown when the buyer goes back from a web payment page: onConfirm runs when the payment is left,
 * onCancel when the buyer stays on it. The callbacks are not kept over recreation.
 */
class WebPaymentCancelDialogFragment(
    private val onConfirm: () -> Unit = {},
    private val onCancel: () -> Unit = {}
) : BindDialogFragment<WebPaymentCancelDialogViewModel, DialogWebPaymentCancelBinding>(
    WebPaymentCancelDialogViewModel::class
) {

    override val layoutId: Int = R.layout.dialog_web_payment_cancel

    override fun initView() {
        binding.titleText.setText(R.string.web_payment_cancel_title)
        binding.messageText.setText(R.string.web_payment_cancel_message)
        binding.confirmButton.setText(R.string.web_payment_cancel_confirm)
        binding.cancelButton.setText(R.string.web_payment_cancel_resume)
        binding.confirmButton.setOnClickListener { model.confirmCancel() }
        binding.cancelButton.setOnClickListener { model.resumePayment() }
        model.closeEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { leave ->
                dismiss()
                if (leave) onConfirm() else onCancel()
            }
        }
    }
}
