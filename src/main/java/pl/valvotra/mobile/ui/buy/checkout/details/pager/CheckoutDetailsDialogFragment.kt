/*
 * Shows the user's saved addresses in a bottom sheet with two tabs, private and company, by
 * building a DetailsPager and linking it to the tab layout. The address model comes in as a
 * fragment argument and is saved and restored through the Icepick helper class. Both listeners
 * must be set before initView runs, because the pager keeps the lambda values it is given when it
 * is built and does not see later changes to these fields.
 */
package pl.valvotra.mobile.ui.buy.checkout.details.pager

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import icepick.State
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Address
import pl.valvotra.mobile.data.checkout.UserAddressModel
import pl.valvotra.mobile.databinding.DialogCheckoutDetailsBinding
import pl.valvotra.mobile.ui.shared.fragment.BindBottomSheetDialogFragment

@FragmentWithArgs
class CheckoutDetailsDialogFragment : BindBottomSheetDialogFragment<CheckoutDetailsDialogViewModel, DialogCheckoutDetailsBinding>(
    CheckoutDetailsDialogViewModel::class) {

    override val backgroundColor: Int
        @ColorRes get() = R.color.checkout_details_background

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.dialog_checkout_details

    @Arg
    @State
    lateinit var userAddresses: UserAddressModel

    /**
     * These fields are not saved with the state, so after the fragment is recreated they stay null
     * unless the caller sets them again.
     */
    private var onNewAddressListener: (() -> Unit)? = null
    private var onSelectAddressListener: ((Address) -> Unit)? = null

    override fun initView() {
        binding.viewModel = model
        // Passing childFragmentManager makes the tab fragments children of this dialog, so they
        // are managed with its lifecycle.
        binding.pager.adapter = DetailsPager(childFragmentManager, requireContext(), onNewAddressListener, onSelectAddressListener, userAddresses)
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    fun setOnNewAddressListener(listener: (() -> Unit)?) {
        onNewAddressListener = listener
    }

    fun setOnSelectAddressListener(listener: ((Address) -> Unit)?) {
        onSelectAddressListener = listener
    }
}
