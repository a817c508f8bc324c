/*
 * Lists the user's private addresses in a recycler view and reports taps through two optional
 * callbacks. initView binds the model, registers a CheckoutPickDetailsDelegate on the adapter,
 * attaches the adapter, wires the layout click and only then loads the address list. The addresses
 * arrive as a fragment argument and are saved through the Icepick helper, but the callbacks are
 * not saved. They are set by the pager after build, and a null callback makes the matching tap do
 * nothing.
 */
package pl.valvotra.mobile.ui.buy.checkout.details.privacy

import android.view.View
import androidx.annotation.LayoutRes
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import icepick.State
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Address
import pl.valvotra.mobile.data.checkout.AddressParcelableModel
import pl.valvotra.mobile.databinding.FragmentCheckoutDetailPrivacyBinding
import pl.valvotra.mobile.ui.buy.checkout.dialogs.CheckoutPickDetailsDelegate
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment

@FragmentWithArgs
class CheckoutDetailsPrivateFragment : BaseFragment<CheckoutDetailsPrivateViewModel, FragmentCheckoutDetailPrivacyBinding>(
    CheckoutDetailsPrivateViewModel::class) {

    val adapter = BaseDelegationListAdapter()

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_checkout_detail_privacy

    override fun initView() {
        binding.viewModel = model
        initRecycler()
        initButtonListener()
        // The addresses must already be set here, from the argument or from restored state, or
        // this lateinit access throws.
        adapter.reloadedList = addresses.addresses
    }

    override fun initListeners() {
    }

    fun initButtonListener() {
        binding.privacyLayout.setOnClickListener {
            onNewAddressClick(it)
        }
    }

    fun onNewAddressClick(view: View) {
        // Does nothing if no listener was set.
        onNewAddressListener?.invoke()
    }

    fun initRecycler() {
        // The delegate passes along the tapped Address, which goes to the listener that is current
        // at tap time.
        adapter.addDelegate(CheckoutPickDetailsDelegate {
            onSelectAddressListener?.invoke(it)
        })
        binding.recyclerView.adapter = adapter
    }

    @Arg @State
    lateinit var addresses: AddressParcelableModel

    private var onNewAddressListener: (() -> Unit)? = null

    private var onSelectAddressListener: ((Address) -> Unit)? = null

    fun setOnNewAddressListener(listener: (() -> Unit)?) {
        this.onNewAddressListener = listener
    }

    fun setOnSelectAddressListener(listener: ((Address) -> Unit)?) {
        this.onSelectAddressListener = listener
    }



}
