/*
 * Shows a bottom sheet announcing a move from the gold status to the platinum status. The two
 * status names are colored with their resource colors, the discount percentage is bolded, and a
 * bolded birthday-discount line is added. The percentage comes in as a fragment argument and
 * survives state restoration. Show, dismiss and two button callbacks are stored lambdas replaced
 * through setters, and they are not saved with state. The dialog is cast to a bottom sheet so it
 * can be expanded when shown.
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
import pl.valvotra.mobile.databinding.DialogClubNewPlatinumBinding
import pl.valvotra.mobile.ui.shared.fragment.BindRoundedBottomSheetDialogFragment
import pl.valvotra.mobile.utils.BottomSheetUtils
import pl.valvotra.mobile.utils.ClubViewUtil
import pl.valvotra.mobile.utils.TextUtils

@FragmentWithArgs
class ClubNewPlatinumDialogFragment : BindRoundedBottomSheetDialogFragment<DialogClubNewPlatinumBinding>() {

    @JvmField
    @State
    @Arg
    var discountPercentText: String = ""

    /**
     * Non-null no-op defaults let show and dismiss be called directly; the nullable click
     * listeners make an unset tap a no-op.
     */
    private var onShowCallback: () -> Unit = {}
    private var onDismissCallback: () -> Unit = {}
    private var onActionClickListener: (() -> Unit)? = null
    private var onSecondaryClickListener: (() -> Unit)? = null

    @get:ColorRes
    override val backgroundColor: Int get() = R.color.dialog_background

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogClubNewPlatinumBinding {
        return DialogClubNewPlatinumBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must happen in onCreate, before onCreateDialog creates the dialog with the theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Cast lets the show listener pass a BottomSheetDialog to BottomSheetUtils.expandBottomSheet;
            // any other Dialog type throws here.
            this as BottomSheetDialog
            // The dialogInterface parameter is ignored; the show callback runs first, then the
            // sheet is expanded.
            setOnShowListener { dialogInterface ->
                onShowCallback()
                BottomSheetUtils.expandBottomSheet(dialog = this)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The caller's callback runs only after the base dismissal handling.
        onDismissCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val clubViewUtil = ClubViewUtil
        val goldTypeViewData = clubViewUtil.findStatusViewData(TeldaTraType.GOLD)
        // A null lookup leads to an empty name and color 0 in the lists below.
        val platinumTypeViewData = clubViewUtil.findStatusViewData(TeldaTraType.PLATINUM)

        val newPlatinumText = String.format(
            getString(R.string.fashion_club_status_changed_congratulations),
            goldTypeViewData?.displayNameRes?.let { getString(it) },
            platinumTypeViewData?.displayNameRes?.let { getString(it) }
        )

        // The name and color lists share order, gold at index 0 and platinum at index 1, keeping
        // each name with its own color.
        val clubAccName = listOf(
            goldTypeViewData?.displayNameRes?.let { getString(it) } ?: "",
            platinumTypeViewData?.displayNameRes?.let { getString(it) } ?: ""
        )

        val clubAccColor = listOf(
            goldTypeViewData?.colorRes?.let { ContextCompat.getColor(requireContext(), it) } ?: 0,
            platinumTypeViewData?.colorRes?.let { ContextCompat.getColor(requireContext(), it) } ?: 0
        )

        val formattedNewPlatinumText = TextUtils.colorTexts(newPlatinumText, clubAccName, clubAccColor)

        binding.firstTextView.text = formattedNewPlatinumText
        // The discount text is formatted into the sentence and then picked out of it again to
        // apply the bold style.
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
        // The listeners are looked up when the button is tapped, not when it is bound.
        binding.secondButton.setOnClickListener { onActionClickListener?.invoke() }
        binding.button.setOnClickListener { onSecondaryClickListener?.invoke() }
    }

    /**
     * Has effect only if set before the sheet is shown, since the show listener calls it once.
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
