/*
 * Lets the user set a new password after following a reset link. initView starts the token check
 * with the link's customer id and token, and from then on every edit of the password field re-runs
 * the model's validation, whose labels drive the three hint texts. Confirm sends the password only
 * when the model reports the rules met and the repeated field matches. A failed token check and
 * either outcome of the reset both replace the form with a message whose button finishes the
 * activity. The loading state swaps the confirm button's content while a request runs.
 */
package pl.valvotra.mobile.ui.authenticate.createpassword

import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.utils.KeyboardUtil
import com.garlaro.core.ui.utils.PasswordUtil
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentCreatePasswordBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.ui.authenticate.PasswordViewUtil
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.shared.text.SafeAfterTextChangedAdapter

/**
 * Opened from a password reset link: the link's token is checked, then a new password that meets
 * the rules and is typed twice the same is set.
 */
class CreatePasswordFragment : BaseFragment<CreatePasswordViewModel, FragmentCreatePasswordBinding>(CreatePasswordViewModel::class) {

    override val screenName by lazy { getString(R.string.CREATE_PASSWORD_SCREEN) }

    /**
     * Lazy, so the arguments are read only on first use, after the fragment has them; they carry
     * the customer id and reset token that both requests need.
     */
    private val args by lazy { CreatePasswordFragmentArgs.fromBundle(requireArguments()) }

    override fun getLayoutId(): Int = R.layout.fragment_create_password

    override fun initListeners() {
        model.loading.observe(viewLifecycleOwner) {
            // While loading is true the button shows its loading state; otherwise it shows the
            // apply label.
            binding.confirmButton.manageButtonState(it, getString(R.string.create_password_apply))
        }
        model.passwordLabels.observe(viewLifecycleOwner) {
            PasswordViewUtil.updatePasswordValidationHints(
                requireContext(), it, binding.firstHintText, binding.secondHintText, binding.thirdHintText
            )
        }
        // Only a failed check changes the screen; after a successful one the form stays in place
        // for input.
        model.tokenResult.observe(viewLifecycleOwner) { result ->
            if (result.isFailure) showInfo(R.string.create_password_link_invalid)
        }
        // Success and failure both end in the message, so after a failed reset the form can't be
        // submitted again from here.
        model.resetResult.observe(viewLifecycleOwner) { result ->
            showInfo(if (result.isSuccess) R.string.create_password_success else R.string.create_password_error)
        }
    }

    override fun initView() {
        binding.toolbar.setOnBackIconListener { navigateBack() }
        PasswordUtil.initPasswordToggle(binding.passwordIcon, binding.passwordInput)
        PasswordUtil.initPasswordToggle(binding.repeatPasswordIcon, binding.repeatPasswordInput)
        // Each text change revalidates; null text becomes an empty string, so clearing the field
        // updates the hints for an empty password.
        binding.passwordInput.addTextChangedListener(SafeAfterTextChangedAdapter(this) {
            model.validatePassword(it?.toString().orEmpty())
        })
        binding.confirmButton.setOnClickListener { confirm() }
        // Finishes the whole activity rather than navigating back within it.
        binding.infoButton.setOnClickListener { activity?.finish() }
        // The token is checked as soon as the view is set up, before the user can submit anything.
        model.validateToken(args.customerId, args.resetPasswordToken)
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    private fun confirm() {
        val password = binding.passwordInput.text?.toString().orEmpty()
        when {
            // passwordValid starts false, so pressing confirm before typing shows the rules
            // message. The rules are checked before the match, so a weak password that also
            // differs from its repeat reports only the rules.
            model.passwordValid.value != true -> binding.infoText.setText(R.string.create_password_rules_not_met)
            // The typed password is compared with the repeat field as text; any difference,
            // including case, shows the mismatch message.
            password != binding.repeatPasswordInput.text?.toString() -> binding.infoText.setText(R.string.create_password_mismatch)
            else -> {
                KeyboardUtil.hideKeyboard(this)
                // Clears any earlier rule or mismatch message before the request starts.
                binding.infoText.text = null
                model.createPassword(args.resetPasswordToken, password)
            }
        }
    }

    /**
     * The form gives way to a message with one button, which closes the screen (contentLayout is
     * the layout's root, which holds the message too).
     */
    private fun showInfo(textRes: Int) {
        binding.infoTitleText.setText(textRes)
        binding.infoLayout.visible()
    }
}
