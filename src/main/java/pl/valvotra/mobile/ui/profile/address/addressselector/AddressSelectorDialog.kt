/*
 * Shows a bottom sheet of addresses to pick from, with a title and an optional currently selected
 * address. Arguments are injected with FragmentArgs and kept across recreation with Icepick, both
 * in onViewCreated before the list is built. Rows are rendered through AddressSelectorDelegate,
 * with the selected address swapped to the top. Tapping an address calls onAddressSelected and
 * tapping the container calls onCancel, then either one dismisses the dialog. The listener lives
 * only in memory and is not saved with the state.
 */
package pl.valvotra.mobile.ui.profile.address.addressselector

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import icepick.Icepick
import icepick.State
import java.util.Collections
import kotlin.jvm.JvmField
import kotlinx.parcelize.Parcelize
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Address
import pl.valvotra.mobile.databinding.DialogAddressSelectorBinding
import pl.valvotra.mobile.ui.shared.fragment.BindRoundedBottomSheetDialogFragment

@FragmentWithArgs
class AddressSelectorDialog : BindRoundedBottomSheetDialogFragment<DialogAddressSelectorBinding>() {

    override val backgroundColor: Int = R.color.bottom_sheet_background

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAddressSelectorBinding {
        return DialogAddressSelectorBinding.inflate(inflater, container, false)
    }

    @Arg
    @State
    @JvmField
    var title: String = ""

    @Arg(required = false)
    @State
    @JvmField
    var selectedAddress: Address? = null

    @Arg
    @State
    lateinit var addresses: ListOfAddresses

    interface OnClickListener {
        fun onCancel()
        fun onAddressSelected(address: Address)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    val adapter = BaseDelegationListAdapter()
    /**
     * With no listener set, a tap still dismisses the dialog.
     */
    private fun newOnClickListener(): (address: Address) -> Unit =
        { listener?.onAddressSelected(it);dismiss()}

    private var listener: OnClickListener? = null
    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    private fun onDoneClicked(view: View) {
        listener?.onCancel()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Args are injected first and saved state is restored after, so values kept from a
        // recreated instance override the arguments.
        FragmentArgs.inject(this)
        Icepick.restoreInstanceState(this, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        binding.emptyText.text = title
        adapter.addDelegate(AddressSelectorDelegate(selectedAddress, newOnClickListener()))
        // The selected address is moved to the top of the list
        val selectedItemIndex = addresses.items.indexOfFirst {
            it.id == selectedAddress?.id
        }
        if (selectedItemIndex != -1) {
            // This is a swap, not a move: with [A, B, C] and C selected the list becomes [C, B,
            // A]. It changes addresses.items itself, so on a later view creation the selected item
            // is already at index 0 and the swap does nothing.
            Collections.swap(addresses.items, 0, selectedItemIndex)
        }
        binding.recyclerView.adapter = adapter
        binding.container.setOnClickListener { onDoneClicked(it) }
        adapter.setReloadedList(addresses.items)
    }

    @Parcelize
    data class ListOfAddresses(
        val items: List<Address>,
    ) : Parcelable
}
