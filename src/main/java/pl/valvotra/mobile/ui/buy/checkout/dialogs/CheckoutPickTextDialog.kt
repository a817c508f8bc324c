/*
 * Bottom-sheet dialog that lets the user pick one of the given addresses or ask to add a new one,
 * and reports either choice through its listener. Arguments are injected with FragmentArgs and
 * also saved and restored with Icepick. Once the view exists it registers both row delegates,
 * attaches the adapter and fills it; each tap rebuilds the list with the new selection.
 */
package pl.valvotra.mobile.ui.buy.checkout.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import icepick.Icepick
import icepick.State
import kotlinx.parcelize.Parcelize
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Address
import pl.valvotra.mobile.databinding.DialogPickTextBinding
import pl.valvotra.mobile.ui.shared.fragment.BindRoundedBottomSheetDialogFragment

@FragmentWithArgs
class CheckoutPickTextDialog : BindRoundedBottomSheetDialogFragment<DialogPickTextBinding>() {

    @Parcelize
    data class CheckoutPickTextDialogArgs(
            val title:String,
            val newItemLabelText:String,
            val addressList:List<Address>,
            val itemHeight:Int
    ):Parcelable

    companion object {

        /**
         * Builds a new list on every call and assigns it to reloadedList. For three addresses and
         * selectedIndex 1 it gives [add, A0 off, A1 on, A2 off]; -1 selects none.
         */
        fun fillAdapter(addressList: List<Address>, adapter: BaseDelegationListAdapter, selectedIndex: Int) {

            val newValueList = mutableListOf<Any>()

            // The add row always comes first, which is why the text rows' positions are offset by
            // one.
            newValueList.add(CheckoutPickTextAddDelegate.TextAddItem())

            val list = addressList
                    .mapIndexed { index, address -> CheckoutPickTextDelegate.TextItem(address.formatFullAddress(), index == selectedIndex) }

            newValueList.addAll(list)

            adapter.reloadedList= newValueList
        }
    }


    @Arg
    @State
    lateinit var dialogArgs:CheckoutPickTextDialogArgs

    /**
     * Not saved with state; calls go through ?., so until the owner sets it again taps reach
     * nobody.
     */
    var listener: CheckoutPickTextDialogListener? = null

    private val adapter = BaseDelegationListAdapter()

    private var selectedIndex = -1

    override val backgroundColor: Int = R.color.dialog_background

    private fun updateAdapter() {
        fillAdapter(dialogArgs.addressList, adapter, selectedIndex)
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }


    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both steps must run before dialogArgs is read below; a saved dialogArgs restored here
        // replaces the injected one.
        FragmentArgs.inject(this)
        Icepick.restoreInstanceState(this, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        binding.emptyText.text = dialogArgs.title
        adapter.addDelegate(
                CheckoutPickTextDelegate(object : CheckoutPickTextDelegate.CheckoutPickTextDelegateListener {

                    override fun onItemSelected(index: Int) {


                        // position 0 holds the add-new item
                        selectedIndex=index - 1

                        updateAdapter()
                        // The first text row has tag 1, which gives index 0 and addressList[0].
                        listener?.onAddressSelected(dialogArgs.addressList[selectedIndex])
                    }
                }, dialogArgs.itemHeight)
        )

        adapter.addDelegate(
                CheckoutPickTextAddDelegate(object : CheckoutPickTextAddDelegate.CheckoutPickTextAddDelegateListener {

                    override fun onClick() {
                        listener?.onAddClick()
                    }
                }, dialogArgs.itemHeight, dialogArgs.newItemLabelText)
        )

        binding.itemsList.adapter = adapter
        updateAdapter()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = DialogPickTextBinding.inflate(inflater, container, false)


    interface CheckoutPickTextDialogListener {
        fun onAddClick()
        fun onAddressSelected(address: Address)
    }
}
