/*
 * Account help screen listing five how-to rows. Four rows open their account action screen
 * directly. The removal row is gated on login: a logged-in user sees the removal help, and anyone
 * else is sent to the login flow first. The login state lives in the view model and is refreshed
 * asynchronously by checkLoggedIn. A removal tap made before that check finishes therefore sees
 * false and goes to login.
 */
package pl.valvotra.mobile.ui.profile.help.account

import android.app.Activity
import android.content.Intent
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentAccountBinding
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.utils.simplelist.AccountSimpleActionType
import pl.valvotra.mobile.utils.simplelist.ListSimpleAction
import pl.valvotra.mobile.utils.simplelist.UserListSimpleDelegate

class AccountFragment : BaseFragment<AccountViewModel, FragmentAccountBinding>(AccountViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_account
    private val listAdapter = BaseDelegationListAdapter()

    override fun initView() {
        // The check is asynchronous, so isLoggedIn stays false until it completes.
        model.checkLoggedIn()
        binding.toolbar.setOnBackIconListener { navigateBack() }
        listAdapter.addDelegate(UserListSimpleDelegate {
            when (it) {
                ListSimpleAction.ACCOUNT_HOW_TO_RESTORE_PASSWORD -> BaseNavigator.showAccountAction(
                    AccountSimpleActionType.ACCOUNT_HOW_TO_RESTORE_PASSWORD,
                    activity
                )
                ListSimpleAction.ACCOUNT_HOW_TO_MODIFY_ORDER -> BaseNavigator.showAccountAction(
                    AccountSimpleActionType.ACCOUNT_HOW_TO_MODIFY_ORDER,
                    activity
                )
                ListSimpleAction.ACCOUNT_HOW_TO_CREATE_ACCOUNT -> BaseNavigator.showAccountAction(
                    AccountSimpleActionType.ACCOUNT_HOW_TO_CREATE_ACCOUNT,
                    activity
                )
                ListSimpleAction.ACCOUNT_HOW_TO_LOG_IN_DIFFERENT_ACCOUNT -> BaseNavigator.showAccountAction(
                    AccountSimpleActionType.ACCOUNT_HOW_TO_LOG_IN_DIFFERENT_ACCOUNT,
                    activity
                )
                // Unlike the other four rows, this one consults the cached login flag before
                // showing help.
                ListSimpleAction.ACCOUNT_HOW_TO_REMOVE_ACCOUNT -> {
                    if (model.isLoggedIn()) {
                        showRemoveAccountHelp()
                    } else {
                        // The outcome of this login comes back through onActivityResult below.
                        ActivityNavigator.openLogin(this@AccountFragment, EventValue.ACCOUNT_SETTINGS_DELETE_ACCOUNT)
                    }
                }
                else -> Unit
            }
        })
        binding.accountList.adapter = listAdapter
        listAdapter.setReloadedList(
            listOf(
                ListSimpleAction.ACCOUNT_HOW_TO_RESTORE_PASSWORD,
                ListSimpleAction.ACCOUNT_HOW_TO_MODIFY_ORDER,
                ListSimpleAction.ACCOUNT_HOW_TO_CREATE_ACCOUNT,
                ListSimpleAction.ACCOUNT_HOW_TO_LOG_IN_DIFFERENT_ACCOUNT,
                ListSimpleAction.ACCOUNT_HOW_TO_REMOVE_ACCOUNT
            )
        )
    }

    /**
     * Shared by the row tap and the successful login return, so both paths show the same removal
     * help.
     */
    private fun showRemoveAccountHelp() =
        BaseNavigator.showAccountAction(AccountSimpleActionType.ACCOUNT_HOW_TO_REMOVE_ACCOUNT, activity)

    override fun initListeners() {
    }

    /**
     * Both RESULT_OK and RESULT_FIRST_USER count as a successful login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Successful return from the login flow started for account removal
        if (requestCode == 1000 &&
            (resultCode == Activity.RESULT_FIRST_USER || resultCode == Activity.RESULT_OK)
        ) {
            // The flag is set at once, so a later removal tap skips login without waiting for the
            // use case. checkLoggedIn then refreshes it from the real state.
            model.setLoggedIn(true)
            model.checkLoggedIn()
            showRemoveAccountHelp()
        } else {
            // Any other request or result falls through to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
