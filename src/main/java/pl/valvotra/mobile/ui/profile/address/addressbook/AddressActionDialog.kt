/*
 * Shows a bottom-sheet menu of actions for one address and passes the chosen action to a
 * registered listener. FragmentArgs injects the arguments in onViewCreated, before the two
 * optional rows are shown or hidden from the flags. Each click handler notifies the listener and
 * dismisses the sheet, and only the select action sends addressId back.
 */
package pl.valvotra.mobile.ui.profile.address.addressbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import icepick.Icepick
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.DialogAddressActionBinding
import pl.valvotra.mobile.ui.shared.fragment.BindRoundedBottomSheetDialogFragment

@FragmentWithArgs
class AddressActionDialog : BindRoundedBottomSheetDialogFragment<DialogAddressActionBinding>() {

    override val backgroundColor = R.color.bottom_sheet_background

    @Arg
    var addressId = 0

    @Arg
    var showBillingButton = false

    @Arg
    var showTransportButton = false

    /**
     * Set only through setOnClickListener; while it is null, a tap still dismisses the sheet but
     * notifies no one.
     */
    private var listener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection has to run before the flags are read below, or showBillingButton and
        // showTransportButton keep their false defaults and both optional rows are hidden.
        FragmentArgs.inject(this)
        Icepick.restoreInstanceState(this, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        binding.actionText.text = getString(R.string.address_actions_title)
        binding.thirdLineText.setOnClickListener { onSetBillingClick(it) }
        binding.fourthLineText.setOnClickListener { onSetTransportClick(it) }
        // Row mapping: the first row removes, the second selects, the third sets the billing
        // default and the fourth sets the transport default.
        binding.firstLineText.setOnClickListener { onRemoveClick(it) }
        binding.secondLineText.setOnClickListener { onSelectClick(it) }
        if (showTransportButton) binding.fourthLineText.visible() else binding.fourthLineText.gone()
        if (showBillingButton) binding.thirdLineText.visible() else binding.thirdLineText.gone()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogAddressActionBinding.inflate(inflater, container, false)

    interface OnClickListener {
        fun onSetBillingDefault()
        fun onSetTransportDefault()
        fun onRemoveAddress()
        fun onSelectAddress(addressId: Int)
    }

    private fun onSetBillingClick(view: View) {
        listener?.onSetBillingDefault()
        dismiss()
    }

    private fun onSetTransportClick(view: View) {
        listener?.onSetTransportDefault()
        dismiss()
    }

    private fun onRemoveClick(view: View) {
        listener?.onRemoveAddress()
        dismiss()
    }

    private fun onSelectClick(view: View) {
        // Unlike the other handlers, this one dismisses the sheet before it notifies the listener.
        dismiss()
        listener?.onSelectAddress(addressId)
    }
}
