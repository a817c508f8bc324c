/*
 * Shows a list of company addresses taken from the fragment argument, which the state annotation
 * also saves and restores. It reports a pick or a cancel only through two nullable callbacks that
 * the host sets. In initView the order is fixed: the recycler gets its delegate and adapter before
 * the address list is loaded.
 */
package pl.valvotra.mobile.ui.buy.checkout.details.company

import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import icepick.State
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Address
import pl.valvotra.mobile.data.checkout.AddressParcelableModel
import pl.valvotra.mobile.databinding.FragmentCheckoutDetailCompanyBinding
import pl.valvotra.mobile.ui.buy.checkout.dialogs.CheckoutPickDetailsDelegate
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment

@FragmentWithArgs
class CheckoutDetailsCompanyFragment :
    BaseFragment<CheckoutDetailsCompanyViewModel, FragmentCheckoutDetailCompanyBinding>(
        CheckoutDetailsCompanyViewModel::class
    ) {

    @Arg
    @State
    lateinit var addresses: AddressParcelableModel

    override fun getLayoutId(): Int = R.layout.fragment_checkout_detail_company

    override fun initView() {
        binding.setViewModel(model)
        initRecycler()
        initCancelButton()
        // addresses is lateinit and must be filled from the argument or from restored state before
        // this line, otherwise reading it throws.
        adapter.setReloadedList(addresses.addresses)
    }

    override fun initListeners() {}


    /**
     * Both callbacks stay null until the host assigns them, so taps made before that are silently
     * ignored.
     */
    var onCancelClick: (() -> Unit)? = null

    var onAddressSelected: ((Address) -> Unit)? = null

    fun initCancelButton() {
        // A tap anywhere on companyLayout counts as a cancel.
        binding.companyLayout.setOnClickListener { onCancelClick?.invoke() }
    }

    fun initRecycler() {
        adapter.addDelegate(
            CheckoutPickDetailsDelegate {
                onAddressSelected?.invoke(it)
            }
        )
        binding.recyclerView.setAdapter(adapter)
    }

    /**
     * This is created when the fragment is constructed, so it already exists when initView calls
     * initRecycler.
     */
    val adapter = BaseDelegationListAdapter()

}
