/*
 * Shows a rounded bottom-sheet confirmation with a single button and reports a tap on it to an
 * optional listener. The binding is inflated by createBinding; onViewCreated injects fragment
 * arguments and Icepick state, then wires the button to onConfirmClicked, which hands the button
 * to OnActionClickListener.onConfirmed.
 */
package pl.valvotra.mobile.ui.favourites.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import icepick.Icepick
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogConfirmRemovingWishlistsBinding
import pl.valvotra.mobile.ui.shared.fragment.BindRoundedBottomSheetDialogFragment

@FragmentWithArgs
class ConfirmRemovingWishListsDialog : BindRoundedBottomSheetDialogFragment<DialogConfirmRemovingWishlistsBinding>() {

    /**
     * Plain field, not an argument or saved state, so the host must set it through
     * setActionListener; while it is null, taps on the button are ignored.
     */
    @JvmField var actionListener: OnActionClickListener? = null

    interface OnActionClickListener {
        fun onConfirmed(button: Button)
    }

    fun setActionListener(listener: OnActionClickListener?) {
        actionListener = listener
    }

    fun onConfirmClicked(view: View) {
        actionListener?.onConfirmed(binding.confirmRemovingWishListsBtn)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogConfirmRemovingWishlistsBinding {
        return DialogConfirmRemovingWishlistsBinding.inflate(inflater, container, false)
    }

    override val backgroundColor: Int get() = R.color.rounded_dialog_background

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Arguments and saved state are filled in before the base class's onViewCreated runs.
        FragmentArgs.inject(this)
        Icepick.restoreInstanceState(this, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        binding.confirmRemovingWishListsBtn.setOnClickListener { onConfirmClicked(it) }
    }
}
