/*
 * Bottom sheet dialog for typing a voucher code, which hands the entered text and the submit
 * button to an apply listener set by the caller. The submit button is shown only while the input
 * holds non-blank text. Callers register show and dismiss callbacks through the setters. The show
 * callback runs when the dialog appears, before the sheet is expanded.
 */
package pl.valvotra.mobile.ui.buy.checkout.code

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogInsertVoucherCodeBinding
import pl.valvotra.mobile.ui.shared.fragment.BindRoundedBottomSheetDialogFragment
import pl.valvotra.mobile.utils.BottomSheetUtils

class InsertVoucherCodeDialogFragment :
    BindRoundedBottomSheetDialogFragment<DialogInsertVoucherCodeBinding>() {

    override val backgroundColor: Int
        get() = R.color.bottom_sheet_background

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogInsertVoucherCodeBinding.inflate(inflater, container, false)

    /**
     * Stays null until setOnApplyListener is called; until then, tapping submit does nothing.
     */
    private var onApply: ((code: String, button: Button) -> Unit)? = null
    /**
     * Both callbacks default to no-ops, so the show and dismiss hooks can call them
     * unconditionally.
     */
    private var onShowCallback: () -> Unit = {}
    private var onDismissCallback: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            // Smart-casts the dialog so it can be passed to onShown as a BottomSheetDialog; any
            // other dialog type would throw here.
            this as BottomSheetDialog
            setOnShowListener { onShown(this@apply, it) }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.voucherCodeInput.requestFocus()
        with(binding.voucherCodeInput) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Whitespace-only input counts as empty, so the button stays hidden until a
                    // real character is typed.
                    if (s == null || s.isBlank()) {
                        binding.submitButton.invisible()
                    } else {
                        binding.submitButton.visible()
                    }
                }
            })
        }
        binding.submitButton.setOnClickListener { onAcceptClicked(it) }
    }

    private fun onShown(dialog: BottomSheetDialog, di: DialogInterface) {
        onShowCallback()
        BottomSheetUtils.expandBottomSheet(dialog)
    }

    private fun onAcceptClicked(view: View) {
        // The text is passed as typed, without trimming, so surrounding spaces reach the listener.
        onApply?.invoke(binding.voucherCodeInput.text.toString(), view as Button)
    }

    fun setOnApplyListener(listener: ((code: String, button: Button) -> Unit)?) {
        onApply = listener
    }

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissCallback = callback
    }

    fun setOnShowCallback(callback: () -> Unit) {
        onShowCallback = callback
    }
}
