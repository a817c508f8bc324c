package pl.valvotra.mobile.ui.profile.help.account.remove

import android.content.Intent
import com.garlaro.core.ui.ext.enableInsideContentScrolling
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentAccountRemoveBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.user.sendProblemReport
import pl.valvotra.mobile.utils.FragmentIntentRequestModel

/**
 * Screen that sends an account-removal request as a problem report and leaves once the report flow
 * returns.
 */
class RemoveAccountFragment : BaseFragment<RemoveAccountViewModel, FragmentAccountRemoveBinding>(RemoveAccountViewModel::class) {

    companion object {
        /**
         * Ties the result in onActivityResult to the report launched from the submit button.
         */
        const val REQUEST_CODE = 21
    }

    override fun getLayoutId(): Int = R.layout.fragment_account_remove

    override fun initView() {
        binding.toolbar.setOnBackIconListener { navigateBack() }

        // Keep the bottom of the form visible while the keyboard is open
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner) {
            if (it) {
                // Runs only when the keyboard opens, so the latest typed lines stay in view.
                binding.scrollContainer?.scrollTo(0, binding.scrollContainer.bottom)
            }
        }
        binding.inputField.enableInsideContentScrolling(binding.inputField.id)

        binding.submitButton.setOnClickListener {
            // Sends whatever email has loaded so far, which may still be empty if the user lookup
            // has not finished or failed.
            context?.sendProblemReport(model.email, binding.inputField.text?.toString().orEmpty(), FragmentIntentRequestModel(REQUEST_CODE, this))
        }
    }

    override fun initListeners() {}

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code counts, so cancelling the report still leaves this screen. It returns to the account help
        // list, where the removal (its help page, then this form) was started.
        if (requestCode == REQUEST_CODE) {
            BaseNavigator.popBackStackToFragment(activity, R.id.account_fragment, false)
        }
    }
}
