/*
 * Rounded bottom sheet shown after joining the club. It shows a title with the status name
 * coloured, a discount message with the percentage in bold, and a fixed birthday-discount line.
 * Two buttons call callbacks that the host sets. The three @Arg fields come from fragment
 * arguments and are saved across recreation through the matching Icepick class. The callback
 * properties are plain vars, so after recreation they are back to null or no-op until the host
 * assigns them again. Showing the dialog runs onShowCallback and then expands the sheet, and
 * dismissing it runs onDismissCallback.
 */
package pl.valvotra.mobile.ui.shared.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hannesdorfmann.fragmentargs.annotation.Arg
import icepick.State
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogClubAfterJoinBinding
import pl.valvotra.mobile.ui.shared.fragment.BindRoundedBottomSheetDialogFragment
import pl.valvotra.mobile.utils.BottomSheetUtils
import pl.valvotra.mobile.utils.TextUtils

class ClubAfterJoinDialogFragment : BindRoundedBottomSheetDialogFragment<DialogClubAfterJoinBinding>() {
    @Arg
    @JvmField
    @State
    var status: String = ""
    @Arg
    @JvmField
    @State
    var discountPercentText: String = ""
    /**
     * A colour resource id, not a colour value. It is resolved with ContextCompat.getColor when
     * the title is built.
     */
    @Arg
    @JvmField
    @State
    var statusColor: Int = 0
    /**
     * Nullable, so a button tap does nothing until the host sets these.
     */
    var onJoinClick: (() -> Unit)? = null
    var onDetailsClick: (() -> Unit)? = null
    var onShowCallback: () -> Unit = { }
    var onDismissCallback: () -> Unit = { }

    override val backgroundColor: Int
        get() = R.color.club_dialog_background

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogClubAfterJoinBinding {
        return DialogClubAfterJoinBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before onCreateDialog builds
        // the dialog. That way the rounded bottom-sheet theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast needs the base class to return a BottomSheetDialog; any other Dialog would make
        // it throw ClassCastException.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { dialog ->
            dialog.setOnShowListener {
                onShowCallback()
                BottomSheetUtils.expandBottomSheet(dialog)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The format string is filled with status, and then only the status substring is
            // coloured. For example, with a template like "Benefits of %s" and status "Gold", the
            // text becomes "Benefits of Gold" with just "Gold" in statusColor.
            titleText.text = TextUtils.colorText(
                getString(R.string.fashion_club_status_join_benefits_title).format(status),
                status,
                ContextCompat.getColor(requireContext(), statusColor)
            )

            // Works the same way as the title, but the discount text is styled with
            // BoldTextAppearance instead of a colour.
            messageText.text = TextUtils.styleText(
                requireContext(),
                getString(R.string.fashion_club_constant_discount).format(discountPercentText),
                discountPercentText,
                R.style.BoldTextAppearance
            )

            // Both strings are fixed resources: the bold phrase is looked up inside the full
            // birthday-discount sentence.
            detailText.text = TextUtils.styleText(
                requireContext(),
                getString(R.string.fashion_club_birthday_discount),
                getString(R.string.fashion_club_birthday_discount_bold),
                R.style.BoldTextAppearance
            )

            // The secondary button triggers the join callback, and the primary button triggers the
            // details callback.
            secondaryButton.setOnClickListener {
                onJoinClick?.invoke()
            }

            primaryButton.setOnClickListener {
                onDetailsClick?.invoke()
            }
        }
    }
}
