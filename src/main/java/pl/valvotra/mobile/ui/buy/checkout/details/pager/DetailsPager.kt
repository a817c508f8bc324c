/*
 * Builds both tab fragments up front: the private addresses at position 0 and the company
 * addresses at position 1. Each one gets its own list wrapped in an AddressParcelableModel. The
 * titles are built in the same order, and every override indexes the two lists by the same
 * position, so they must stay parallel. The two tabs receive the listeners in different ways: the
 * private fragment through setters, the company fragment through properties.
 */
package pl.valvotra.mobile.ui.buy.checkout.details.pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Address
import pl.valvotra.mobile.data.checkout.AddressParcelableModel
import pl.valvotra.mobile.data.checkout.UserAddressModel
import pl.valvotra.mobile.ui.buy.checkout.details.company.CheckoutDetailsCompanyFragmentBuilder
import pl.valvotra.mobile.ui.buy.checkout.details.privacy.CheckoutDetailsPrivateFragmentBuilder

class DetailsPager(
    fm: FragmentManager,
    context: Context,
    onNewAddressListener: (() -> Unit)?,
    onSelectAddressListener: ((Address) -> Unit)?,
    userAddresses: UserAddressModel
) : FragmentStatePagerAdapter(fm) {

    private val fragments: List<Fragment>
    private val titles: List<String>

    init {
        fragments = listOf(
            CheckoutDetailsPrivateFragmentBuilder(AddressParcelableModel(userAddresses.privateAddresses)).build().apply {
                setOnNewAddressListener(onNewAddressListener)
                setOnSelectAddressListener(onSelectAddressListener)
            },
            CheckoutDetailsCompanyFragmentBuilder(AddressParcelableModel(userAddresses.companyAddresses)).build().apply {
                // On the company fragment, the new-address callback is assigned to onCancelClick.
                onCancelClick = onNewAddressListener
                onAddressSelected = onSelectAddressListener
            }
        )

        titles = listOf(
            context.getString(R.string.pick_details_tab_private),
            context.getString(R.string.pick_details_tab_company))
    }

    /**
     * This is always 2, because the fragment list is fixed when the pager is built.
     */
    override fun getCount() = fragments.size

    /**
     * Returns the instances built in init, not new fragments, so each tab keeps the listeners
     * attached there.
     */
    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int) = titles[position]

}
