/*
 * Help screen with two rows: one opens the store's help page in a web view, and one navigates to
 * the account help screen. The URL is not known when the view is built. The view model fetches it
 * asynchronously, and the fragment reads whatever value is cached at tap time.
 */
package pl.valvotra.mobile.ui.profile.help

import com.garlaro.core.ui.list.BaseDelegationListAdapter
import com.garlaro.core.ui.runOnInit
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentHelpBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.utils.simplelist.ListSimpleAction
import pl.valvotra.mobile.utils.simplelist.UserListSimpleDelegate

class HelpFragment : BaseFragment<HelpViewModel, FragmentHelpBinding>(HelpViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_help
    private val listAdapter = BaseDelegationListAdapter()

    override fun initView() {
        // Starts the store lookup. Until it succeeds, getHelpUrl returns null.
        model.runOnInit { it.initialize() }
        binding.topToolbar.setOnBackIconListener { navigateBack() }
        listAdapter.addDelegate(UserListSimpleDelegate {
            when (it) {
                // If the URL is still null because the lookup is pending or failed, the tap is
                // silently ignored. Otherwise the row's own title resource becomes the page title.
                ListSimpleAction.HELP_CENTER -> model.getHelpUrl()?.also { url ->
                    BaseNavigator.showWebPage(getString(it.titleRes), url, requireActivity())
                }
                ListSimpleAction.HELP_ACCOUNT -> BaseNavigator.navigateWithAction(
                        activity, R.id.action_destination_help_to_account_prototype)
                else -> Unit
            }
        })
        binding.recyclerView.adapter = listAdapter
        listAdapter.setReloadedList(
                listOf(
                        ListSimpleAction.HELP_CENTER,
                        ListSimpleAction.HELP_ACCOUNT
                )
        )
    }

    override fun initListeners() {
    }
}
