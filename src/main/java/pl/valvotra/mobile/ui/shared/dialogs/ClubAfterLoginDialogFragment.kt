/*
 * Shows a post-login bottom sheet with the user's club status and discount, both taken from
 * arguments that FragmentArgs supplies and Icepick restores. A show listener on the
 * BottomSheetDialog calls onShowListener and then expands the sheet. onViewCreated fills the two
 * texts and wires the button to onPrimaryAction and the close image to dismiss, which ends in the
 * onDismiss callback.
 */
package pl.valvotra.mobile.ui.shared.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hannesdorfmann.fragmentargs.annotation.Arg
import icepick.State
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogClubAfterLoginBinding
import pl.valvotra.mobile.ui.shared.fragment.BindRoundedBottomSheetDialogFragment
import pl.valvotra.mobile.utils.BottomSheetUtils

class ClubAfterLoginDialogFragment : BindRoundedBottomSheetDialogFragment<DialogClubAfterLoginBinding>() {

    /**
     * These callbacks are plain fields, not saved state, so a recreated fragment holds their
     * defaults again and the host must reassign them; the primary click does not dismiss the sheet
     * itself.
     */
    var onPrimaryAction: (() -> Unit)? = null
    var onShowListener: () -> Unit = {}
    var onDismiss: () -> Unit = {}

    // Fields are accessed directly by the generated FragmentArgs and Icepick code
    @Arg
    @State
    @JvmField
    var status: String = ""

    @Arg
    @State
    @JvmField
    var discountPercentText: String = ""

    override val backgroundColor: Int
        get() = R.color.bottom_sheet_background

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogClubAfterLoginBinding {
        return DialogClubAfterLoginBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because the theme must be chosen before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di -> onDialogShow(dialog, di) }
        return dialog
    }

    private fun onDialogShow(dialog: BottomSheetDialog, di: DialogInterface) {
        onShowListener.invoke()
        BottomSheetUtils.expandBottomSheet(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // super.onDismiss runs first, then the host callback; the argument-less call selects the
        // () -> Unit property of the same name rather than recursing into this method.
        onDismiss.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // status is passed as the title's format argument; the description gets status and
            // discountPercentText as its first and second format arguments.
            firstTextView.text = String.format(getString(R.string.fashion_club_status_login_title), status)
            secondTextView.text =
                String.format(getString(R.string.fashion_club_status_login_description), status, discountPercentText)

            button.setOnClickListener { onPrimaryClick(it) }
            imageView.setOnClickListener { onCloseClick(it) }
        }
    }

    private fun onPrimaryClick(view: View) {
        onPrimaryAction?.invoke()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
