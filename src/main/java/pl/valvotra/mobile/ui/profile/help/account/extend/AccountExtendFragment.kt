/*
 * Shows an account help screen. It attaches tappable links to all five help texts, then makes
 * visible only the row chosen by the navigation argument's action type. initView wires the toolbar
 * back icon, builds the texts and then reveals a row. Every link reads its target from string
 * resources and does one of three things: opens a browser URL, starts an email intent or places a
 * phone call. The remove-account case also wires the action button to the basket start screen.
 */
package pl.valvotra.mobile.ui.profile.help.account.extend

import com.garlaro.core.ui.ext.visible
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentAccountExtendBinding
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.utils.IntentUtil
import pl.valvotra.mobile.utils.TextUtils
import pl.valvotra.mobile.utils.TextUtils.TextToLink
import pl.valvotra.mobile.utils.simplelist.AccountSimpleActionType

class AccountExtendFragment : BaseFragment<AccountExtendViewModel, FragmentAccountExtendBinding>(AccountExtendViewModel::class) {
    override fun getLayoutId(): Int = R.layout.fragment_account_extend

    override fun initListeners() {}

    /**
     * All help texts are built whatever section is chosen, so each row already has its links
     * before it is revealed.
     */
    override fun initView() = with(binding) {
        toolbar.setOnBackIconListener { navigateBack() }
        initHelpTexts()
        showSectionForArgument()
    }

    private fun initHelpTexts() {
        initRemoveAccountLinks()
        initRestorePasswordLinks()
        initModifyOrderLinks()
        initCreateAccountLinks()
    }

    private fun initRestorePasswordLinks() {
        TextUtils.setTextWithLinks(
            context = requireContext(),
            label = binding.valueFifth,
            text = getString(R.string.AAM_CONTENT_MY_ACCOUNT_HOW_TO_RESET_PASS_VALUE),
            textsToLink = listOf(
                TextToLink(text = getString(R.string.AAM_LINK_MY_ACCOUNT_HOW_TO_RESET_PASS_VALUE)) {
                    // The activity is passed as-is and may be null if the fragment is detached
                    // when the link is tapped.
                    ActivityNavigator.openInBrowser(getString(R.string.AAM_URL_MY_ACCOUNT_HOW_TO_RESET_PASS_VALUE), activity)
                }
            ),
            addUnderline = false
        )
    }

    private fun showSectionForArgument() {
        // With no arguments bundle the method returns early, so no row is made visible.
        val args = AccountExtendFragmentArgs.fromBundle(arguments ?: return)
        // Each listed action type reveals exactly one row; for example,
        // ACCOUNT_HOW_TO_MODIFY_ORDER shows rowThird only.
        when (args.simpleActionType) {
            AccountSimpleActionType.ACCOUNT_HOW_TO_CREATE_ACCOUNT -> binding.rowFirst.visible()
            AccountSimpleActionType.ACCOUNT_HOW_TO_LOG_IN_DIFFERENT_ACCOUNT -> binding.rowSecond.visible()
            AccountSimpleActionType.ACCOUNT_HOW_TO_MODIFY_ORDER -> binding.rowThird.visible()
            // This is the only branch that also binds the action button, so for other types the
            // button gets no click listener here.
            AccountSimpleActionType.ACCOUNT_HOW_TO_REMOVE_ACCOUNT -> {
                binding.rowFourth.visible()
                binding.actionButton.setOnClickListener { BaseNavigator.showBasketStart(activity) }
            }
            AccountSimpleActionType.ACCOUNT_HOW_TO_RESTORE_PASSWORD -> binding.rowFifth.visible()
            else -> {}
        }
    }

    private fun initModifyOrderLinks() {
        // This text carries two links: the phone link dials the order-modification number and the
        // email link composes a message to the order email address.
        TextUtils.setTextWithLinks(
            context = requireContext(),
            label = binding.valueThird,
            text = getString(R.string.AAM_CONTENT_MY_ACCOUNT_HOW_TO_ORDER_VALUE),
            textsToLink = listOf(
                TextToLink(text = getString(R.string.AAM_LINK_MY_ACCOUNT_HOW_TO_ORDER_PHONE)) { callModifyOrderPhone() },
                TextToLink(text = getString(R.string.AAM_LINK_MY_ACCOUNT_HOW_TO_ORDER_EMAIL)) { context?.let { IntentUtil.sendEmail(it, getString(R.string.AAM_LINK_MY_ACCOUNT_HOW_TO_ORDER_EMAIL_VALUE)) } }
            ),
            addUnderline = false
        )
    }


    /**
     * A detached fragment has a null activity, and then the tap places no call.
     */
    private fun callModifyOrderPhone() {
        activity?.let {
            IntentUtil.callPhone(
                parent = it,
                phone = getString(R.string.UTL_NUMBER_ORDER_MODIFY)
            )
        }
    }

    private fun initCreateAccountLinks() {
        TextUtils.setTextWithLinks(
            context = requireContext(),
            label = binding.valueFirst,
            text = getString(R.string.AAM_CONTENT_MY_ACCOUNT_HOW_TO_CREATE_VALUE),
            textsToLink = listOf(
                TextToLink(text = getString(R.string.AAM_LINK_MY_ACCOUNT_HOW_TO_CREATE_VALUE)) {
                    ActivityNavigator.openInBrowser(getString(R.string.AAM_URL_MY_ACCOUNT_HOW_TO_CREATE_VALUE), activity)
                }
            ),
            addUnderline = false
        )
    }

    private fun initRemoveAccountLinks() {
        // The remove-account text is set on labelFourth, and its single link opens an email to the
        // removal address, skipped when context is null.
        TextUtils.setTextWithLinks(
            context = requireContext(),
            label = binding.labelFourth,
            text = getString(R.string.AAM_CONTENT_MY_ACCOUNT_HOW_TO_REMOVE_VALUE),
            textsToLink = listOf(
                TextToLink(text = getString(R.string.AAM_LINK_MY_ACCOUNT_HOW_TO_REMOVE_VALUE)) { context?.let { IntentUtil.sendEmail(it, getString(R.string.AAM_LINK_MY_ACCOUNT_HOW_TO_REMOVE_EMAIL_VALUE)) } }),
            addUnderline = false
        )
    }
}
