/*
 * Shows a bottom sheet inviting the user to join the club, with the discount text as its one
 * argument, supplied by FragmentArgs and restored by Icepick. A show listener on the
 * BottomSheetDialog calls onShowListener and then expands the sheet. onViewCreated builds three
 * styled texts through TextUtils and wires the join, later and close controls. Join and later only
 * call their optional callbacks, while close dismisses the sheet and so reaches onDismiss.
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
import pl.valvotra.mobile.databinding.DialogClubJoinBinding
import pl.valvotra.mobile.ui.shared.fragment.BindRoundedBottomSheetDialogFragment
import pl.valvotra.mobile.utils.BottomSheetUtils
import pl.valvotra.mobile.utils.TextUtils

class ClubJoinDialogFragment : BindRoundedBottomSheetDialogFragment<DialogClubJoinBinding>() {

    /**
     * Both button callbacks are null until set and are not saved state, so a recreated fragment
     * loses them; neither click dismisses the sheet on its own.
     */
    var onJoinClick: (() -> Unit)? = null
    var onLaterClick: (() -> Unit)? = null
    var onShowListener: () -> Unit = {}
    var onDismiss: () -> Unit = {}

    // Field is accessed directly by the generated FragmentArgs and Icepick code
    @Arg
    @State
    @JvmField
    var discountPercentText: String = ""

    override val backgroundColor: Int
        get() = R.color.bottom_sheet_background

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

    private fun onPrimaryClick(view: View) {
        onJoinClick?.invoke()
    }

    private fun onSecondaryClick(view: View) {
        onLaterClick?.invoke()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * super.onDismiss runs first, then the host callback; the argument-less call selects the () ->
     * Unit property of the same name rather than recursing into this method.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            // The formatted description goes to TextUtils.styleTexts with a list holding the
            // highlight string and discountPercentText, plus SpanTextStyle; firstTextView below
            // reuses the same list with a different formatted resource.
            thirdTextView.text = TextUtils.styleTexts(
                requireContext(),
                String.format(getString(R.string.fashion_club_join_banner_description), discountPercentText),
                listOf(getString(R.string.fashion_club_join_highlight), discountPercentText),
                R.style.SpanTextStyle
            )
            firstTextView.text = TextUtils.styleTexts(
                requireContext(),
                String.format(getString(R.string.fashion_club_constant_discount), discountPercentText),
                listOf(getString(R.string.fashion_club_join_highlight), discountPercentText),
                R.style.SpanTextStyle
            )
            // Unlike the two texts above, this one formats nothing and hands styleText a single
            // second resource string instead of a list.
            secondTextView.text = TextUtils.styleText(
                requireContext(),
                getString(R.string.fashion_club_birthday_discount),
                getString(R.string.fashion_club_birthday_discount_bold),
                R.style.SpanTextStyle
            )

            button.setOnClickListener { onPrimaryClick(it) }
            secondButton.setOnClickListener { onSecondaryClick(it) }
            imageView.setOnClickListener { onCloseClick(it) }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogClubJoinBinding {
        return DialogClubJoinBinding.inflate(inflater, container, false)
    }
}
