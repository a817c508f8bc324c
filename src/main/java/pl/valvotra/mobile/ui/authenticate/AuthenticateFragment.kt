/*
 * Lets the user enter an email, checks it through the view model and, from the availability
 * result, opens either login or registration; Facebook, Google and Apple buttons give a social
 * route into the same flow. initListeners subscribes to the view model's LiveData, and initView
 * reads the navigation arguments and wires the views. The social initializer is created in
 * initListeners and used in initView, so initListeners must run first. The arguments buyAsGuest
 * and navigateBack become fromCheckout and backToStart, and both are passed on to every screen
 * opened from here.
 */
package pl.valvotra.mobile.ui.authenticate

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import com.garlaro.core.ui.utils.BackPressedFragment
import kotlin.Result
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.model.SocialLoginParams
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentAuthenticateBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.authenticate.social.SocialLoginViewModel
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.shared.text.SafeAfterTextChangedAdapter
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.StatusBarManager
import pl.valvotra.mobile.utils.social.SocialLoginInitializer

class AuthenticateFragment :
    BaseFragment<AuthenticateViewModel, FragmentAuthenticateBinding>(AuthenticateViewModel::class),
    BackPressedFragment {

    /**
     * Set in initSocialLoginPanel. Reading it in initView before that has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var socialLoginInitializer: SocialLoginInitializer
    override fun getLayoutId(): Int = R.layout.fragment_authenticate

    override val screenName: String by lazy { getString(R.string.AUTHENTICATION_SCREEN) }

    /**
     * Defaults are false and true. They change only when initView finds arguments, and navigation
     * calls read them later.
     */
    private var fromCheckout = false
    private var backToStart = true

    override fun initListeners() {
        initSocialLoginPanel()
        model.emailValid.observe(viewLifecycleOwner) { emailValid -> updateConfirmButton(emailValid) }
        model.loading.observe(viewLifecycleOwner) { loading -> updateConfirmLabel(loading) }
        // Each result arrives wrapped in a LiveDataEvent and is handled by onEmailAvailability.
        model.emailEvents.observe(viewLifecycleOwner, Observer(::onEmailAvailability))
        observeSocialRegistration()
    }

    override fun initView() {
        binding.viewModel = model
        val window = requireActivity()
        StatusBarManager.applyLightStatusBar(window)
        // With no arguments bundle, the defaults stay.
        arguments?.let {
            fromCheckout = AuthenticateFragmentArgs.fromBundle(it).buyAsGuest
            backToStart = AuthenticateFragmentArgs.fromBundle(it).navigateBack
        }
        // The close icon logs a "close" click, then ends the activity as cancelled, the same way a
        // back press does.
        binding.toolbar.setOnBackIconListener {
            OnClickFirebaseAnalyticsManager.sendClickEvent(
                screenName,
                "close",
                context
            )
            finishActivity()
        }

        with(OnClickFirebaseAnalyticsManager) {
            // Tapping submit logs an "authentication" click with place=email before confirmEmail
            // runs the check.
            binding.submitButton.setOnClickListenerWithEvent(
                screenName,
                "authentication",
                additionalData = { Bundle().apply { putString("place", "email") } }
            ) { confirmEmail() }
        }

        socialLoginInitializer.bindButtons(
            binding.socialLoginPanel.socialButtons.facebookButton,
            binding.socialLoginPanel.socialButtons.googleButton,
            binding.socialLoginPanel.socialButtons.appleButton
        )

        // Sets the clear icon for text already in the field, such as restored text. The listener
        // below keeps it in step after that.
        binding.inputLayout.isEndIconVisible = !binding.emailInput.text.isNullOrEmpty()
        binding.emailInput.addTextChangedListener(SafeAfterTextChangedAdapter(this) {
            // Any edit re-enables submit and clears the error, even after an invalid result. The
            // email is only checked again on the next submit.
            binding.submitButton.isEnabled = true
            binding.inputLayout.error = null
            binding.inputLayout.isEndIconVisible = !it.isNullOrEmpty()
        })
        binding.inputLayout.setEndIconOnClickListener {
            clearEmail()
        }
    }

    /**
     * Back always closes the activity with RESULT_CANCELED and reports the press as consumed.
     */
    override fun onBackPressed(): Boolean {
        finishActivity()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen logs it again.
        trackScreenView()
    }

    private fun finishActivity() {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    private fun confirmEmail() {
        model.checkEmail(getEmailText())
    }

    private fun clearEmail() {
        binding.emailInput.text?.clear()
    }

    /**
     * A null editable becomes "", so checkEmail always receives a non-null string.
     */
    private fun getEmailText(): String {
        return binding.emailInput.text?.toString().orEmpty()
    }

    private fun updateConfirmButton(emailValid: Boolean) {
        with(binding.submitButton) {
            isEnabled = emailValid
        }
        // Invalid shows the wrong-email message under the field. Valid removes any earlier error.
        if (!emailValid) {
            binding.inputLayout.error = getString(R.string.fragment_authenticate_wrong_email)
        } else binding.inputLayout.error = null
    }

    private fun updateConfirmLabel(loading: Boolean) {
        // manageButtonState gets the loading flag and the apply label to show on the submit
        // button.
        binding.submitButton.manageButtonState(
            loading,
            getString(R.string.common_apply_2)
        )
    }

    private fun onEmailAvailability(emailAvailabilityStatus: LiveDataEvent<Result<EmailAvailable>>) {
        // The result is read inside handleIfNotHandled, not directly from the LiveData value.
        emailAvailabilityStatus.handleIfNotHandled { result ->
            when {
                // getOrThrow cannot throw here because isSuccess was checked just before.
                result.isSuccess -> result.getOrThrow().let { emailAvailable ->
                    when {
                        // When isRegistered is true the flow goes to login with the entered email;
                        // when it is false it goes to registration.
                        emailAvailable.isRegistered -> BaseNavigator.showLogin(
                            activity,
                            backToStart,
                            fromCheckout,
                            emailAvailable.email
                        )

                        else -> BaseNavigator.showRegister(
                            activity,
                            backToStart,
                            fromCheckout,
                            emailAvailable.email
                        )
                    }
                }

                else -> fragmentManager?.let {
                    // On failure, the generic error dialog appears only while fragmentManager is
                    // non-null. Otherwise nothing is shown.
                    MessageDialog.createNeutralDialog(
                        true,
                        activity,
                        getString(R.string.common_error)
                    ).show(it)
                }
            }
        }
    }

    private fun initSocialLoginPanel() {
        // screenName is passed so the social buttons report under this screen. On success the
        // token, email and type go to checkSocialLogin. Errors open an error dialog on
        // parentFragmentManager.
        socialLoginInitializer = SocialLoginInitializer(this, screenName)
        socialLoginInitializer.initLoginButtons(
            onSuccess = { token, email, socialLoginType ->
                model.checkSocialLogin(token, email, socialLoginType)
            },
            onError = { messageString ->
                MessageDialog.createErrorDialog(activity, messageString).show(parentFragmentManager)
            }
        )
        // Observes with viewLifecycleOwner. The Booleans are passed by value, so they are read
        // from the arguments here rather than from fields that initView fills in later.
        model.loginResult.observe(viewLifecycleOwner, socialLoginInitializer.createLoginObserver(
            activity = requireActivity(),
            buyAsGuest = arguments?.let { AuthenticateFragmentArgs.fromBundle(it).buyAsGuest } ?: fromCheckout,
            navigateBack = arguments?.let { AuthenticateFragmentArgs.fromBundle(it).navigateBack } ?: backToStart
        ))
        // Social login progress is shown by an observer that the initializer supplies.
        model.loadingState.observe(viewLifecycleOwner, socialLoginInitializer.createLoadingObserver())
    }

    private fun onSocialRegistration(
        registrationStatus: Result<SocialLoginViewModel.SocialRegistrationStatus?>
    ) {
        when {
            // A success holding null does nothing. The value is set to success(null) before
            // acting, so this observer fires again with null and stops there, and a later observer
            // never repeats the navigation or the login.
            registrationStatus.isSuccess -> registrationStatus.getOrNull()?.let { status ->
                model.registrationStatus.value = Result.success(null)
                when {
                    // A social account that still needs registration goes to the consent screen
                    // with its email, type and token. Otherwise the same data logs in directly
                    // through loginWithSocial.
                    status.isRegistrationRequired -> BaseNavigator.showRegisterConsent(
                        activity,
                        backToStart,
                        fromCheckout,
                        SocialLoginParams(
                            email = status.email,
                            socialType = status.socialType,
                            token = status.token
                        )
                    )

                    else -> model.loginWithSocial(status.token, status.email, status.socialType)
                }
            }

            else -> fragmentManager?.let {
                // A failed registration status shows the register error dialog, but only while
                // fragmentManager is non-null.
                MessageDialog.createNeutralDialog(
                    true,
                    activity,
                    getString(R.string.error_register)
                ).show(it)
            }
        }
    }

    private fun observeSocialRegistration() {
        model.registrationStatus.observe(viewLifecycleOwner) { result ->
            onSocialRegistration(result)
        }
    }

    private fun trackScreenView() {
        // The value is null when there are no arguments or no sourceAction, and the screen is then
        // logged without a source.
        val sourceAction: EventValue? =
            arguments?.let { AuthenticateFragmentArgs.fromBundle(it).sourceAction }?.eventValue
        FirebaseAnalyticsManager.logScreen(
            context,
            screenName,
            activity,
            sourceAction = sourceAction
        )
    }

    companion object
}
