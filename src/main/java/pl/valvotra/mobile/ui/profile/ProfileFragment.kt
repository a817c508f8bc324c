/*
 * Shows the profile menu as a list with two fixed entries, profile details then address book,
 * rendered by one delegate in a recycler view. Tapping an entry navigates through BaseNavigator to
 * the entry's action resource, passing arguments the entry builds from the context. The toolbar
 * back icon navigates back.
 */
package pl.valvotra.mobile.ui.profile

import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.mobile.R
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.utils.simplelist.ListSimpleAction
import pl.valvotra.mobile.utils.simplelist.ProfileListSimpleDelegate
import pl.valvotra.mobile.databinding.FragmentProfileBinding

class ProfileFragment :
    BaseFragment<ProfileViewModel, FragmentProfileBinding>(ProfileViewModel::class) {

    private val adapter = BaseDelegationListAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    override fun initView() {
        binding.viewModel = model
        binding.toolbar.setOnBackIconListener {
            navigateBack()
        }
        adapter.apply {
            // A tap is ignored when the fragment has no activity or the entry has no action
            // resource.
            addDelegate(ProfileListSimpleDelegate { action ->
                activity?.let { currentActivity ->

                    action.actionRes?.let {
                        BaseNavigator.navigateToActionWithArgs(
                            currentActivity,
                            it,
                            args = action.createArguments(context),
                        )
                    }
                }
            })
        }
        binding.recyclerView.adapter = adapter
        // The order of this list is the order the entries are shown in.
        adapter.setReloadedList(
            listOf(
                ListSimpleAction.PROFILE_DETAILS,
                ListSimpleAction.ADDRESS_BOOK
            )
        )
    }

    override fun initListeners() {
    }
}
