package pl.valvotra.mobile.ui.authenticate.login

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.setVisible
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.utils.KeyboardUtil
import com.garlaro.core.ui.utils.PasswordUtil
import icepick.State
import pl.valvotra.domain.event.EventLoggingUtil
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.model.SocialLoginParams
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.banner.NewInfoBanner
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.databinding.FragmentLoginBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.authenticate.AuthenticateViewModel
import pl.valvotra.mobile.ui.authenticate.social.SocialLoginViewModel
import pl.valvotra.mobile.ui.main.MainActivity
import pl.valvotra.mobile.ui.main.getNavigationViewModel
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.font.FontType
import pl.valvotra.mobile.utils.font.getFontResource
import pl.valvotra.mobile.utils.social.SocialLoginInitializer

class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>(LoginViewModel::class) {

    override val layoutId: Int
        get() = R.layout.fragment_login

    /**
     * Resolved lazily because getString needs an attached context, which does not exist while the
     * fragment is being constructed.
     */
    override val screenName by lazy { getString(R.string.LOGIN_SCREEN) }

    /**
     * Saved and restored through icepick, so the values taken from the arguments survive a process
     * restart.
     */
    @State
    @JvmField
    var navigateBack: Boolean = true

    @State
    @JvmField
    var buyAsGuest: Boolean = false

    lateinit var socialLoginInitializer: SocialLoginInitializer
    private var resetPasswordErrorDialog: MessageDialog.MessageDialogManager? = null
    private var resetPasswordSuccessDialog: MessageDialog.MessageDialogManager? = null

    private fun loadArguments() {
        arguments?.let {
            val args = LoginFragmentArgs.fromBundle(it)
            navigateBack = args.navigateBack
            buyAsGuest = args.buyAsGuest
            viewModel.email.value = args.email
        }
    }

    private fun observeInfoBanner() {
        viewModel.infoBanner.observe(viewLifecycleOwner) { bindInfoBanner(it) }
    }

    private fun bindInfoBanner(infoBanner: NewInfoBanner?) {
        if (infoBanner == null) {
            binding.infoBannerView.gone()
        } else {
            binding.infoBannerView.bind(infoBanner, ::onFilterSelected) { url ->
                ActivityNavigator.openInBrowser(url, activity)
            }
            binding.infoBannerView.visible()
        }
    }

    private fun onFilterSelected(model: FilterModel) {
        finishWithFilter(model)
    }

    /**
     * The filter is handed over through the application-level navigation view model, then the
     * activity finishes with RESULT_CANCELED, so a caller reading the result sees no login.
     */
    private fun finishWithFilter(filterModel: FilterModel) {
        activity?.application?.also {
            it.getNavigationViewModel().setFilterModel(filterModel)
        }
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    private fun initListeners() {
        // Focus on the password field sets loading to true and losing focus sets it back to false;
        // the flag follows focus, not a request.
        binding.loginPassword.setOnFocusChangeListener { _, hasFocus ->
            viewModel.loading.value = hasFocus
        }
        with(OnClickFirebaseAnalyticsManager) {
            binding.loginForgotBtn.setOnClickListenerWithEvent(screenName, "password_reminder") { viewModel.resetPassword() }
            binding.loginBtn.setOnClickListenerWithEvent(
                screenName,
                "login",
                attrsFunc = { Bundle().apply { putString("place", "email") } }) {
                KeyboardUtil.hideKeyboard(this@LoginFragment)
                viewModel.login()
            }
            binding.toolbar.setOnBackIconListener {
                sendClickEvent(screenName, "close", context)
                closeScreen()
            }
            binding.loginChangeEmailIcon.setOnClickListenerWithEvent(screenName, "edit_email") {
                BaseNavigator.popBackStackToAction(
                    activity,
                    R.id.emailFragment,
                    false
                )
            }
        }
    }

    private fun initSocialLoginPanel() {
        socialLoginInitializer = SocialLoginInitializer(this, screenName)
        with(socialLoginInitializer) {
            initLoginButtons({ token, email, type -> viewModel.checkSocialLogin(token, email, type) }) {
                MessageDialog.createErrorDialog(activity, it).show(parentFragmentManager)
            }
            // Observed with the fragment as owner, not viewLifecycleOwner, so this observer
            // outlives a destroyed view and stays active while the fragment exists.
            createLoginObserver(
                requireActivity(),
                buyAsGuest,
                navigateBack
            ).let { viewModel.socialLoginResult.observe(this@LoginFragment, it) }
            createLoadingObserver().let { viewModel.loadingState.observe(this@LoginFragment, it) }
        }
    }

    private fun observeEmail() {
        viewModel.email.observe(viewLifecycleOwner) { bindEmail(it) }
    }

    private fun bindEmail(email: String) {
        viewModel.validateEmail(email)
    }

    private fun observeConfirmEnabled() {
        activity?.let { AuthenticateViewModel.getInstance(it) }?.confirmEnabled?.observe(
            viewLifecycleOwner
        ) { value -> bindLockOverlay(value) }
    }

    /**
     * invisible rather than gone keeps the overlay's space in the layout, so hiding it does not
     * shift the other views.
     */
    private fun bindLockOverlay(value: Boolean) {
        if (value) {
            binding.lockOverlay.visible()
        } else {
            binding.lockOverlay.invisible()
        }
    }

    private fun observeLoginResult() {
        viewModel.loginResult2.observe(viewLifecycleOwner) { onLoginResult(it) }
    }

    /**
     * On success the main view model is reset, then a guest-checkout flow finishes with RESULT_OK
     * and any other flow goes through closeOrOpenMain.
     */
    private fun onLoginResult(result: Result<IxleraAuthenticateModel>) {
        result.fold(onSuccess = { model ->
            val context = context
            if (context != null) {
                val method = EventValue.EMAIL.value
                FirebaseAnalyticsManager.logLogin(context, method)
                EventLoggingUtil.logAppsFlyerEvent(
                    context.applicationContext,
                    "af_login", mutableMapOf(
                        "method" to method,
                        "current_screen_name" to screenName
                    )
                )
            }
            (activity as? MainActivity)?.resetMainViewModel()
            if (buyAsGuest) {
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                ActivityNavigator.closeOrOpenMain(activity, navigateBack = navigateBack)
            }
            viewModel.loginLoading.value = false
        },
            onFailure = { throwable ->
                val context = context
                OnClickFirebaseAnalyticsManager.sendClickEvent(screenName, "error_login", context, Bundle().apply {
                    // throwable.message may be null, in which case the "context" key is stored
                    // with a null value.
                    putString("context", throwable.message)
                    putString("place", "email")
                })
                fragmentManager?.let {
                    MessageDialog.createNeutralDialog(
                        true,
                        activity,
                        getString(R.string.error_login)
                    ).show(it)
                }
            })
    }

    private fun observePassword() {
        viewModel.password.observe(viewLifecycleOwner) { bindPassword(it) }
    }

    private fun bindPassword(it: String) {
        viewModel.validatePassword(it)
    }

    private fun observeLoginButton() {
        viewModel.loginLoading.observe(viewLifecycleOwner) { bindLoginButton(it) }
    }

    /**
     * The same loading flag drives both the button state and the shared confirmEnabled flag, which
     * observeConfirmEnabled turns into the lock overlay, so the form is covered while a login is
     * in progress.
     */
    private fun bindLoginButton(it: Boolean) {
        binding.loginBtn.manageButtonState(it, getString(R.string.authenticate_login))
        activity?.also { activity ->
            ViewModelProviders.of(activity)
                .get(AuthenticateViewModel::class.java)
                .confirmEnabled.value = it
        }
    }

    private fun observeSocialLoginResult() {
        viewModel.registrationStatus.observe(viewLifecycleOwner) { onSocialLoginResult(it) }
    }

    /**
     * A success holding null means nothing is pending; only a non-null status leads to the consent
     * screen or a social login.
     */
    private fun onSocialLoginResult(result: Result<SocialLoginViewModel.SocialRegistrationStatus?>) {
        result.fold(onSuccess = { socialRegistrationStatus ->
            socialRegistrationStatus?.also { status ->
                viewModel.registrationStatus.value = Result.success(null)
                if (status.isRegistrationRequired) {
                    BaseNavigator.showRegisterConsentFromSocial(
                        activity,
                        navigateBack,
                        buyAsGuest,
                        SocialLoginParams(
                            status.email,
                            status.socialType,
                            status.token
                        )
                    )
                } else {
                    viewModel.loginWithSocial(status.token, status.email, status.socialType)
                }
            }
        },
            onFailure = {
                fragmentManager?.let { manager ->
                    MessageDialog.createNeutralDialog(
                        true,
                        activity,
                        getString(R.string.error_register)
                    ).show(manager)
                }
            })
    }

    override fun initObservers() {
        initSocialLoginPanel()
        observeLoginResult()
        observePassword()
        observeEmail()
        observeLoginButton()
        observeConfirmEnabled()
        observeSocialLoginResult()
        viewModel.resetLoading.observe(viewLifecycleOwner) { showResetPasswordProgress(it) }
        viewModel.resetSuccess.observe(viewLifecycleOwner) { showResetPasswordSuccess(it) }
        viewModel.resetError.observe(viewLifecycleOwner) { showResetPasswordError(it) }
    }

    private fun showResetPasswordProgress(loading: Boolean) {
        binding.resetPasswordProgress.setVisible(loading)
        if (loading) {
            binding.loginForgotBtn.text = getString(R.string.login_reset_password_in_progress)
            binding.loginForgotBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.login_forgot_inactive
                )
            )
        } else {
            binding.loginForgotBtn.text = getString(R.string.login_forgot_password)
            binding.loginForgotBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.login_forgot_active
                )
            )
        }
    }

    /**
     * The dialog manager is kept so that a false value can close the dialog; dismissWithStateLoss
     * allows this even after the state has been saved.
     */
    private fun showResetPasswordSuccess(show: Boolean) {
        if (show) {
            resetPasswordSuccessDialog = MessageDialog
                .createSimpleDialog(getString(R.string.login_reset_password_success))
                .show(parentFragmentManager)
        } else {
            // A false value that arrives before any dialog was shown does nothing, because the
            // field is still null.
            resetPasswordSuccessDialog?.dismissWithStateLoss()
        }
    }

    private fun showResetPasswordError(show: Boolean) {
        if (show) {
            resetPasswordErrorDialog = MessageDialog
                .createErrorDialog(activity, getString(R.string.login_reset_password_error))
                .show(parentFragmentManager)
        } else {
            resetPasswordErrorDialog?.dismissWithStateLoss()
        }
    }

    override fun initView() {
        binding.viewModel = viewModel
        // Arguments are loaded before initObservers runs, because initSocialLoginPanel passes
        // buyAsGuest and navigateBack into the login observer by value, so later changes would not
        // reach it.
        loadArguments()
        initListeners()
        PasswordUtil.initPasswordToggle(binding.loginShowPasswordIcon, binding.loginPassword, false)
        // The input type is set again after the password toggle is initialised so the field starts
        // masked.
        binding.loginPassword.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The font is set again because switching to the password input type can replace the
        // typeface with a monospace one.
        binding.loginPassword.typeface = ResourcesCompat.getFont(
            requireContext(),
            getFontResource(FontType.NORMAL)
        )
        observeInfoBanner()
        viewModel.loadInfoBanner()
        restoreScrollPosition()
        // socialLoginInitializer is a lateinit set in initSocialLoginPanel, so initObservers must
        // already have run or this throws UninitializedPropertyAccessException.
        with(socialLoginInitializer) {
            bindButtons(
                binding.socialLoginPanel.loginButtons.socialLoginFacebookBtn,
                binding.socialLoginPanel.loginButtons.socialLoginGoogleBtn,
                binding.socialLoginPanel.loginButtons.socialLoginAppleBtn
            )
        }
    }

    private fun restoreScrollPosition() {
        // statusCode is used here as a one-shot holder for the saved scroll offset: onDestroyView
        // writes scrollY into it and this method consumes it, so a fresh fragment with no saved
        // view scrolls nowhere.
        viewModel.statusCode?.also { scrollY ->
            binding.scrollView?.also { scrollView ->
                // Scrolling only takes effect once the view has been laid out
                if (ViewCompat.isLaidOut(scrollView) && !scrollView.isLayoutRequested) {
                    binding.scrollView?.scrollTo(0, scrollY)
                } else {
                    scrollView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed before scrolling so the listener fires once; left attached,
                            // every later relayout would force the scroll back to the saved
                            // offset.
                            view.removeOnLayoutChangeListener(this)
                            binding.scrollView?.scrollTo(0, scrollY)
                        }
                    })
                }
            }
            // Cleared after use so a later initView, with no onDestroyView in between, does not
            // jump back to an old offset.
            viewModel.statusCode = null
        }
    }

    private fun closeScreen() {
        closeFragment()
    }

    override fun onDestroyView() {
        // Must run before super.onDestroyView, while the binding still holds the scroll view, so
        // the offset can be read.
        saveScrollPosition()
        super.onDestroyView()
    }

    private fun saveScrollPosition() {
        viewModel.statusCode = binding.scrollView.scrollY
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    companion object
}
