/*
 * Shows a static partners screen with no observers. Its only behaviour is the back icon, which
 * first posts a show-size-overview event to the activity's shared view model and then navigates
 * back. If there is no activity, the event is skipped but navigation still runs.
 */
package pl.valvotra.mobile.ui.partnerDetails

import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentValvotraPartnersBinding
import pl.valvotra.mobile.ui.product.size.select.getSharedViewModel
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment

class ValvotraPartnersFragment : BaseFragment<ValvotraPartnersViewModel, FragmentValvotraPartnersBinding>(ValvotraPartnersViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_valvotra_partners

    override fun initListeners() = Unit

    override fun initView() {
        binding.toolbar.setOnBackIconListener {
            activity?.getSharedViewModel()?.postShowSizeOverviewEvent()
            super.navigateBack()
        }
    }
}
