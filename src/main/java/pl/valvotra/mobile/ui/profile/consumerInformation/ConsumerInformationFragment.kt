/*
 * Shows a fixed two-row list of dispute-resolution links and opens the matching URL string
 * resource in a browser when a row is tapped. All setup happens in initView: the toolbar back
 * icon, one list delegate that switches on the tapped ListSimpleAction, the adapter hookup, and
 * then the row list. The view model is never called here.
 */
package pl.valvotra.mobile.ui.profile.consumerInformation

import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentConsumerInformationBinding
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.utils.simplelist.ListSimpleAction
import pl.valvotra.mobile.utils.simplelist.UserListSimpleDelegate

class ConsumerInformationFragment : BaseFragment<ConsumerInformationViewModel, FragmentConsumerInformationBinding>(
    ConsumerInformationViewModel::class
) {

    override fun getLayoutId(): Int = R.layout.fragment_consumer_information
    private val listAdapter = BaseDelegationListAdapter()

    override fun initView() {
        binding.toolbarView.setOnBackIconListener { navigateBack() }
        // Only the two dispute actions react to a tap; any other action reaching this delegate
        // does nothing.
        listAdapter.addDelegate(UserListSimpleDelegate {
            when (it) {
                ListSimpleAction.CONSUMER_INFORMATION_ALTERNATIVE_DISPUTE -> ActivityNavigator.openInBrowser(
                    getString(R.string.consumer_information_alternative_dispute_resolution_url),
                    activity
                )

                ListSimpleAction.CONSUMER_INFORMATION_ONLINE_DISPUTE -> ActivityNavigator.openInBrowser(
                    getString(R.string.consumer_information_online_dispute_resolution_url),
                    activity
                )

                else -> Unit
            }
        })
        binding.recyclerView.adapter = listAdapter
        // The rows are loaded after the delegate is registered and the adapter is attached, so the
        // delegate is in place for every row shown.
        listAdapter.setReloadedList(
            listOf(
                ListSimpleAction.CONSUMER_INFORMATION_ALTERNATIVE_DISPUTE,
                ListSimpleAction.CONSUMER_INFORMATION_ONLINE_DISPUTE
            )
        )
    }

    override fun initListeners() {
    }
}
