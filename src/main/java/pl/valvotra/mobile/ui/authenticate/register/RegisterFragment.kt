/*
 * Registration screen that combines e-mail and password sign-up with social login buttons.
 * initListeners creates the SocialLoginInitializer and wires the model's LiveData: changes to the
 * e-mail and password trigger their own validation, validity changes update the buttons, password
 * labels drive three hint texts, and the consent load fills and reveals the form. initView copies
 * the navigation arguments into the Icepick-saved flags, which then decide where a successful
 * registration or social login leads. A successful e-mail registration logs a sign-up event and
 * navigates according to the marketing switch and buyAsGuest.
 */
package pl.valvotra.mobile.ui.authenticate.register

import android.app.Activity
import android.os.Bundle
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.setVisible
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.utils.HtmlUtil
import com.garlaro.core.ui.utils.KeyboardUtil
import icepick.State
import pl.valvotra.domain.model.RegistrationModel
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.domain.model.SocialLoginParams
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentRegisterBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.authenticate.PasswordViewUtil
import pl.valvotra.mobile.ui.authenticate.social.SocialLoginViewModel
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.TextUtils
import pl.valvotra.mobile.utils.social.SocialLoginInitializer

/**
 * Registration with e-mail and password: the password hints follow the rules as they are met,
 * the required consent enables the form, and a registered user is logged in.
 */
class RegisterFragment : BaseFragment<RegisterViewModel, FragmentRegisterBinding>(RegisterViewModel::class) {

    override val screenName by lazy { getString(R.string.REGISTER_SCREEN) }

    @State
    @JvmField
    var navigateBack: Boolean = true

    @State
    @JvmField
    var buyAsGuest: Boolean = false

    /**
     * initView reads this, so initListeners has to assign it first.
     */
    private lateinit var socialLoginInitializer: SocialLoginInitializer

    override fun getLayoutId(): Int = R.layout.fragment_register

    override fun initListeners() {
        // The social panel registers its activity-result launcher here, before the fragment starts.
        socialLoginInitializer = SocialLoginInitializer(this, screenName)
        // The first lambda gets the social token, e-mail and type and asks the model to check that
        // login; the second shows any social login error in a dialog.
        socialLoginInitializer.initLoginButtons({ token, email, type -> model.checkSocialLogin(token, email, type) }) {
            MessageDialog.createErrorDialog(activity, it).show(parentFragmentManager)
        }
        model.loadingState.observe(viewLifecycleOwner, socialLoginInitializer.createLoadingObserver())
        // Each social check result goes to onSocialRegistration, which decides between the consent
        // screen and a direct login.
        model.registrationStatus.observe(viewLifecycleOwner) { onSocialRegistration(it) }
        // The model revalidates whenever its own e-mail value changes, including the e-mail preset
        // from the arguments.
        model.email.observe(viewLifecycleOwner) { model.validateEmail(it) }
        model.password.observe(viewLifecycleOwner) { model.validatePassword(it) }
        // Any change of the form's validity makes the model recompute the button states.
        model.formValid.observe(viewLifecycleOwner) { model.updateButtons(false) }
        model.passwordLabels.observe(viewLifecycleOwner) { labels ->
            PasswordViewUtil.updatePasswordValidationHints(
                requireContext(), labels, binding.loginLabel, binding.forgotLabel, binding.termsLabel
            )
        }
        model.registerEnabled.observe(viewLifecycleOwner) { binding.submitButton.isEnabled = it }
        // The confirm label is visible only while validation is switched off.
        model.validationEnabled.observe(viewLifecycleOwner) { binding.confirmLabel.setVisible(!it) }
        model.registering.observe(viewLifecycleOwner) {
            binding.submitButton.manageButtonState(it, getString(R.string.register_apply))
        }
        // false shows the loading view over the form; true hides it.
        model.consentLoaded.observe(viewLifecycleOwner) { loaded ->
            if (loaded) binding.loadingView.setHiddenMode() else binding.loadingView.showLoading()
        }
        model.consentResult.observe(viewLifecycleOwner) { onConsentLoaded(it) }
        // The e-mail registration's outcome arrives here, separately from social registration.
        model.ixleraResult.observe(viewLifecycleOwner) { onRegisterResult(it) }
    }

    override fun initView() {
        binding.viewModel = model
        // When arguments exist they overwrite the flags restored by Icepick on every view
        // creation; without them the restored or default values stay.
        arguments?.let {
            val args = RegisterFragmentArgs.fromBundle(it)
            navigateBack = args.navigateBack
            buyAsGuest = args.buyAsGuest
            model.email.value = args.email
        }
        // The login observer captures buyAsGuest and navigateBack at this point, so it has to be
        // created after the arguments are read.
        model.loginResult.observe(viewLifecycleOwner, socialLoginInitializer.createLoginObserver(requireActivity(), buyAsGuest, navigateBack))
        binding.toolbar.setOnBackIconListener { navigateBack() }
        with(OnClickFirebaseAnalyticsManager) {
            // The click handler hides the keyboard and registers, passing the terms switch as the
            // required consent's state.
            binding.submitButton.setOnClickListenerWithEvent(
                screenName,
                "create_account",
                additionalData = { Bundle().apply { putString("place", "email") } }
            ) {
                KeyboardUtil.hideKeyboard(this@RegisterFragment)
                model.register(binding.termsSwitch.isChecked)
            }
        }
        socialLoginInitializer.bindButtons(
            binding.socialLoginPanel.socialButtons.facebookButton,
            binding.socialLoginPanel.socialButtons.googleButton,
            binding.socialLoginPanel.socialButtons.appleButton
        )
        // The consent load starts last, once every observer that renders its result is in place.
        model.loadConsent()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    private fun onConsentLoaded(result: Result<RegistrationModel>) {
        // On success the header shows the required consent label. The privacy text gets the
        // placeholder string turned into a link to the rules and terms. A failure switches the
        // loading view to its error state, whose retry reloads the consent.
        result.fold(onSuccess = {
            binding.headerText.text = HtmlUtil.fromHtml(it.registrationConsent.requiredConsentLabel)
            it.registrationConsent.requiredConsentText?.let { info ->
                TextUtils.setTextWithLinks(
                    requireContext(),
                    binding.privacyLabel,
                    HtmlUtil.fromHtml(info).toString(),
                    listOf(
                        TextUtils.TextToLink(getString(R.string.register_consent_link_placeholder)) {
                            BaseNavigator.showRulesAndTerms(requireActivity())
                        }
                    )
                )
            }
            // Without a subscription consent the newsletter option is not offered.
            it.registrationConsent.subscriptionConsentText?.let { text ->
                binding.nameLabel.text = HtmlUtil.fromHtml(text)
                binding.bottomLayout.visible()
            } ?: binding.bottomLayout.gone()
            binding.formLayout.setVisible(it.lowestTeldaTraDiscountPercent != null)
        }, onFailure = {
            binding.loadingView.showError()
            binding.loadingView.onRetryClickListener = { model.loadConsent() }
        })
    }

    /**
     * A registered user is logged in: the screen closes with its result, or the club offer opens
     * when the club option was chosen.
     */
    private fun onRegisterResult(result: Result<IxleraAuthenticateModel>) {
        // The sign-up event is logged only while a context is attached, with method "email" and
        // both switch states.
        result.fold(onSuccess = {
            context?.applicationContext?.let { context ->
                FirebaseAnalyticsManager.logSignUp(
                    context,
                    "email",
                    binding.termsSwitch.isChecked,
                    binding.marketingSwitch.isChecked
                )
            }
            when {
                // The marketing switch wins over buyAsGuest, so a guest buyer who opts in goes to
                // the club flow, which also gets both flags.
                binding.marketingSwitch.isChecked -> BaseNavigator.showJoinClubFlow(activity, navigateBack, buyAsGuest)
                // A guest buyer finishes the activity with RESULT_OK for the screen that opened
                // it.
                buyAsGuest -> activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> ActivityNavigator.closeOrOpenMain(activity, navigateBack = navigateBack, isRegister = true)
            }
        }, onFailure = {
            MessageDialog.createNeutralDialog(true, activity, getString(R.string.error_register))
                .show(parentFragmentManager)
        })
    }

    private fun onSocialRegistration(result: Result<SocialLoginViewModel.SocialRegistrationStatus?>) {
        result.fold(onSuccess = { status ->
            status?.let {
                // The status is reset to success(null) before acting, so a value that LiveData
                // delivers again to a new observer falls through the null check and isn't handled
                // twice.
                model.registrationStatus.value = Result.success(null)
                // A social account that still needs registration goes to the consent screen with
                // its e-mail, type and token; otherwise it logs in directly.
                if (it.isRegistrationRequired) {
                    BaseNavigator.showRegisterConsentFromSocial(
                        activity,
                        navigateBack,
                        buyAsGuest,
                        SocialLoginParams(it.email, it.socialType, it.token)
                    )
                } else {
                    model.loginWithSocial(it.token, it.email, it.socialType)
                }
            }
        }, onFailure = {
            MessageDialog.createNeutralDialog(true, activity, getString(R.string.error_register))
                .show(parentFragmentManager)
        })
    }
}
