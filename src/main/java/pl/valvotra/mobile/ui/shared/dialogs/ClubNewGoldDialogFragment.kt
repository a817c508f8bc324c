/*
 * Shows a bottom sheet announcing a move from the silver status to the gold status. The two status
 * names are tinted in their own colors, the discount percentage is bolded, and a bolded
 * birthday-discount line is added. The percentage text arrives as a fragment argument and is kept
 * across state restoration. Callers hook show, dismiss and two button taps through setters that
 * replace stored lambdas. Those lambdas are plain fields, so a recreated instance starts with the
 * defaults until the setters are called again.
 */
package pl.valvotra.mobile.ui.shared.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import icepick.State
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogClubNewGoldBinding
import pl.valvotra.mobile.ui.shared.fragment.BindRoundedBottomSheetDialogFragment
import pl.valvotra.mobile.utils.BottomSheetUtils
import pl.valvotra.mobile.utils.ClubViewUtil
import pl.valvotra.mobile.utils.TextUtils

@FragmentWithArgs
class ClubNewGoldDialogFragment : BindRoundedBottomSheetDialogFragment<DialogClubNewGoldBinding>() {

    @JvmField
    @State
    @Arg
    var discountPercentText: String = ""

    /**
     * Show and dismiss default to no-op lambdas so they can be called without checks, while the
     * click listeners are nullable and invoked with ?. so a tap with nothing set does nothing.
     */
    private var onShowCallback: () -> Unit = {}
    private var onDismissCallback: () -> Unit = {}
    private var onActionClickListener: (() -> Unit)? = null
    private var onSecondaryClickListener: (() -> Unit)? = null

    @get:ColorRes
    override val backgroundColor: Int get() = R.color.dialog_background

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogClubNewGoldBinding {
        return DialogClubNewGoldBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because onCreateDialog runs after onCreate and builds the dialog
        // with this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast lets the show listener below hand a BottomSheetDialog to
            // BottomSheetUtils.expandBottomSheet; it throws if the base class returns another Dialog type.
            this as BottomSheetDialog
            // The lambda parameter is unused and the sheet passed on is the dialog itself; the
            // caller's show callback runs before the sheet is expanded.
            setOnShowListener { dialogInterface ->
                onShowCallback()
                BottomSheetUtils.expandBottomSheet(dialog = this)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled dismissal.
        onDismissCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val clubViewUtil = ClubViewUtil
        // Either lookup may return null; the lists below then fall back to an empty name and color
        // 0.
        val silverTypeViewData = clubViewUtil.findStatusViewData(TeldaTraType.SILVER)
        val goldTypeViewData = clubViewUtil.findStatusViewData(TeldaTraType.GOLD)

        val newGoldText = String.format(
            getString(R.string.fashion_club_status_changed_congratulations),
            silverTypeViewData?.displayNameRes?.let { getString(it) },
            goldTypeViewData?.displayNameRes?.let { getString(it) }
        )

        // Names and colors are built in the same order, so index 0 pairs silver's name with
        // silver's color and index 1 pairs gold's.
        val clubAccName = listOf(
            silverTypeViewData?.displayNameRes?.let { getString(it) } ?: "",
            goldTypeViewData?.displayNameRes?.let { getString(it) } ?: ""
        )

        val clubAccColor = listOf(
            silverTypeViewData?.colorRes?.let { ContextCompat.getColor(requireContext(), it) } ?: 0,
            goldTypeViewData?.colorRes?.let { ContextCompat.getColor(requireContext(), it) } ?: 0
        )

        val formattedNewGoldText = TextUtils.colorTexts(newGoldText, clubAccName, clubAccColor)

        binding.firstTextView.text = formattedNewGoldText
        // The same discount text is inserted into the sentence and then selected within it for the
        // bold style.
        binding.secondTextView.text = TextUtils.styleText(
            requireContext(),
            text = String.format(getString(R.string.fashion_club_constant_discount), discountPercentText),
            textToSelect = discountPercentText, R.style.TextAppearanceBold
        )
        binding.thirdTextView.text = TextUtils.styleText(
            requireContext(),
            text = getString(R.string.fashion_club_birthday_discount),
            textToSelect = getString(R.string.fashion_club_birthday_discount_bold), R.style.TextAppearanceBold
        )
        // The click lambdas read the listener fields at tap time, so a listener set after the view
        // exists still takes effect.
        binding.secondButton.setOnClickListener { onActionClickListener?.invoke() }
        binding.button.setOnClickListener { onSecondaryClickListener?.invoke() }
    }

    /**
     * Must be set before the dialog is shown, since the show listener reads it only once, when the
     * sheet appears.
     */
    fun setOnShowCallback(callback: () -> Unit) {
        onShowCallback = callback
    }

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissCallback = callback
    }

    fun setActionClickListener(callback: (() -> Unit)?) {
        onActionClickListener = callback
    }

    fun setSecondaryClickListener(callback: (() -> Unit)?) {
        onSecondaryClickListener = callback
    }
}
