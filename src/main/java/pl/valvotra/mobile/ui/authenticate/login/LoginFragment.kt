/*
 * Drives the email-and-password login screen by wiring a LoginViewModel's LiveData to the bound
 * layout, and hands social sign-in to a SocialLoginInitializer. initListeners reads the navigation
 * arguments, builds the social panel and registers observers on the view lifecycle owner; initView
 * then sets up clicks, the password field, the info banner, scroll restoration and the social
 * buttons. initView reads socialLoginInitializer, which only initListeners assigns, so
 * initListeners must run first. The login loading flag is copied into the activity-scoped
 * AuthenticateViewModel's formLocked, which this fragment also observes to show or hide
 * formContainer. The scroll offset is parked in the view model when the view is destroyed and
 * consumed when the next view is built.
 */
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
import pl.valvotra.mobile.ui.main.provideNavigationViewModel
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.font.FontType
import pl.valvotra.mobile.utils.font.getFontResource
import pl.valvotra.mobile.utils.social.SocialLoginInitializer

class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>(LoginViewModel::class) {

    override fun getLayoutId(): Int =
        R.layout.fragment_login

    override val screenName by lazy { getString(R.string.LOGIN_SCREEN) }

    @State
    @JvmField
    var navigateBack: Boolean = true

    /**
     * When true, a successful email login finishes the activity with RESULT_OK instead of
     * navigating to the main screen.
     */
    @State
    @JvmField
    var buyAsGuest: Boolean = false

    /**
     * Assigned in initSocialLoginPanel; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var socialLoginInitializer: SocialLoginInitializer
    /**
     * The handles are kept so that a later false value from resetError or resetSuccess can dismiss
     * the dialog that was shown for true.
     */
    private var resetPasswordErrorDialog: MessageDialog.MessageDialogManager? = null
    private var resetPasswordSuccessDialog: MessageDialog.MessageDialogManager? = null

    /**
     * With no arguments bundle, both flags keep their defaults or restored values and the email is
     * left as it is. Writing model.email reaches bindEmail, so the argument email is validated
     * like typed input.
     */
    private fun loadArguments() {
        arguments?.let {
            val args = LoginFragmentArgs.fromBundle(it)
            navigateBack = args.navigateBack
            buyAsGuest = args.buyAsGuest
            model.email.value = args.email
        }
    }

    private fun observeInfoBanner() {
        model.infoBanner.observe(viewLifecycleOwner) { bindInfoBanner(it) }
    }

    /**
     * A null banner is set to gone, so it takes no space. Otherwise filter picks go to
     * onFilterSelected and non-null URLs open in the browser; a null URL is ignored.
     */
    private fun bindInfoBanner(infoBanner: NewInfoBanner?) {
        if (infoBanner == null) {
            binding.infoBanner.gone()
        } else {
            binding.infoBanner.bind(infoBanner, ::onFilterSelected) { url ->
                url?.let { ActivityNavigator.openInBrowser(it, activity) }
            }
            binding.infoBanner.visible()
        }
    }

    private fun onFilterSelected(model: FilterModel?) {
        model?.let { finishWithFilter(it) }
    }

    /**
     * The filter is pushed into the application-scoped navigation view model before the activity
     * finishes with RESULT_CANCELED, so it reaches the next screen through that shared model
     * rather than through the result. With no activity attached, nothing happens.
     */
    private fun finishWithFilter(filterModel: FilterModel) {
        activity?.application?.also {
            provideNavigationViewModel(it).updateFilterModel(filterModel)
        }
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    private fun initClickListeners() {
        // Focus on the password field sets passwordFocused to true and losing focus sets it back to false.
        binding.passwordInput.setOnFocusChangeListener { _, hasFocus ->
            model.passwordFocused.value = hasFocus
        }
        // Inside this block, setOnClickListenerWithEvent and sendClickEvent resolve against
        // OnClickFirebaseAnalyticsManager. Each click is logged under screenName with its own
        // event name before the action runs.
        with(OnClickFirebaseAnalyticsManager) {
            binding.forgotPasswordText.setOnClickListenerWithEvent(screenName, "password_reminder") { model.resetPassword() }
            binding.loginButton.setOnClickListenerWithEvent(
                screenName,
                "login",
                additionalData = { Bundle().apply { putString("place", "email") } }) {
                // The keyboard is hidden before login starts so it does not cover the loading
                // button or the error dialog.
                KeyboardUtil.hideKeyboard(this@LoginFragment)
                model.login()
            }
            binding.toolbar.setOnBackIconListener {
                sendClickEvent(screenName, "close", context)
                closeScreen()
            }
            // Tapping the logo goes back through the back stack to emailFragment, where the email
            // can be changed.
            binding.logoImage.setOnClickListenerWithEvent(screenName, "edit_email") {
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
            // Social tokens are sent to checkSocialLogin, whose outcome comes back through
            // registrationStatus to onSocialLoginResult. Provider errors are shown as an error
            // dialog.
            initLoginButtons({ token, email, type -> model.checkSocialLogin(token, email, type) }) {
                MessageDialog.createErrorDialog(activity, it).show(parentFragmentManager)
            }
            // Observed with viewLifecycleOwner, so these observers are removed when the view is
            // destroyed and registered again with the new view.
            createLoginObserver(
                requireActivity(),
                buyAsGuest,
                navigateBack
            ).let { model.loginResult.observe(viewLifecycleOwner, it) }
            createLoadingObserver().let { model.loadingState.observe(viewLifecycleOwner, it) }
        }
    }

    private fun observeEmail() {
        model.email.observe(viewLifecycleOwner) { bindEmail(it) }
    }

    private fun bindEmail(email: String) {
        model.validateEmail(email)
    }

    /**
     * With no activity attached, no observer is registered and the overlay keeps its current
     * state.
     */
    private fun observeFormLocked() {
        activity?.let { AuthenticateViewModel.getInstance(it) }?.formLocked?.observe(
            viewLifecycleOwner
        ) { value -> bindLockOverlay(value) }
    }

    /**
     * true makes formContainer visible; false makes it invisible, which hides it but keeps its
     * space in the layout.
     */
    private fun bindLockOverlay(value: Boolean) {
        if (value) {
            binding.formContainer.visible()
        } else {
            binding.formContainer.invisible()
        }
    }

    private fun observeLoginResult() {
        model.emailLoginResult.observe(viewLifecycleOwner) { onLoginResult(it) }
    }

    /**
     * On success, the Firebase and AppsFlyer login events are logged only while a context is
     * attached; a MainActivity host also gets its MainViewModel reset. loginLoading is cleared
     * last.
     */
    private fun onLoginResult(result: Result<IxleraAuthenticateModel>) {
        result.fold(onSuccess = { _ ->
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
                // Guest-purchase flow: RESULT_OK tells the calling activity that the login
                // finished.
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                ActivityNavigator.closeOrOpenMain(activity, navigateBack = navigateBack)
            }
            model.loginLoading.value = false
        },
            onFailure = { throwable ->
                val context = context
                OnClickFirebaseAnalyticsManager.sendClickEvent(screenName, "error_login", context, Bundle().apply {
                    // The failure message is attached to the error_login event, tagged as an email
                    // login.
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
        model.password.observe(viewLifecycleOwner) { bindPassword(it) }
    }

    private fun bindPassword(password: String) {
        model.validatePassword(password)
    }

    private fun observeLoginButton() {
        model.loginLoading.observe(viewLifecycleOwner) { bindLoginButton(it) }
    }

    /**
     * The same loading flag drives both the button state and the shared formLocked flag, which
     * observeFormLocked turns into the lock overlay, so the form is covered while a login is
     * in progress.
     */
    private fun bindLoginButton(isLoading: Boolean) {
        // The same loading flag switches the button between its loading state and the normal login
        // label.
        binding.loginButton.manageButtonState(isLoading, getString(R.string.authenticate_login))
        activity?.also { activity ->
            ViewModelProviders.of(activity)
                .get(AuthenticateViewModel::class.java)
                .formLocked.value = isLoading
        }
    }

    private fun observeSocialLoginResult() {
        model.registrationStatus.observe(viewLifecycleOwner) { onSocialLoginResult(it) }
    }

    /**
     * A non-null status is replaced at once with Result.success(null). That value re-enters this
     * observer, falls through the null check and does nothing, so a redelivered value after view
     * recreation cannot start the flow twice. Accounts that need registration go to the consent
     * screen with their social params; the others log in directly.
     */
    private fun onSocialLoginResult(result: Result<SocialLoginViewModel.SocialRegistrationStatus?>) {
        result.fold(onSuccess = { socialRegistrationStatus ->
            socialRegistrationStatus?.also { status ->
                model.registrationStatus.value = Result.success(null)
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
                    model.loginWithSocial(status.token, status.email, status.socialType)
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

    override fun initListeners() {
        // Arguments are loaded before initSocialLoginPanel, which passes buyAsGuest and
        // navigateBack into the login observer by value, so later changes would not reach it.
        loadArguments()
        initSocialLoginPanel()
        observeLoginResult()
        observePassword()
        observeEmail()
        observeLoginButton()
        observeFormLocked()
        observeSocialLoginResult()
        // The password-reset flow reports progress, success and error as three separate boolean
        // streams.
        model.resetLoading.observe(viewLifecycleOwner) { showResetPasswordProgress(it) }
        model.resetSuccess.observe(viewLifecycleOwner) { showResetPasswordSuccess(it) }
        model.resetError.observe(viewLifecycleOwner) { showResetPasswordError(it) }
    }

    /**
     * While a reset is loading, the progress bar shows and the link switches to its in-progress
     * text and inactive colour; false restores the normal text and colour.
     */
    private fun showResetPasswordProgress(loading: Boolean) {
        binding.progressBar.setVisible(loading)
        if (loading) {
            binding.forgotPasswordText.text = getString(R.string.login_reset_password_in_progress)
            binding.forgotPasswordText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.login_forgot_inactive
                )
            )
        } else {
            binding.forgotPasswordText.text = getString(R.string.login_forgot_password)
            binding.forgotPasswordText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.login_forgot_active
                )
            )
        }
    }

    /**
     * true shows a new dialog and keeps its handle; false dismisses the handle kept from the last
     * show, and does nothing if none was shown. Dismissing with state loss lets this work after
     * the fragment's state is saved.
     */
    private fun showResetPasswordSuccess(show: Boolean) {
        if (show) {
            resetPasswordSuccessDialog = MessageDialog
                .createSimpleDialog(getString(R.string.login_reset_password_success))
                .show(parentFragmentManager)
        } else {
            resetPasswordSuccessDialog?.dismissWithStateLoss()
        }
    }

    /**
     * Same show and dismiss pairing as the success dialog, using an error dialog.
     */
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
        binding.viewModel = model
        // Arguments are loaded in initListeners, which runs before this method.
        initClickListeners()
        // The toggle is set up on closeImage and passwordInput before the input type and font are
        // set explicitly.
        PasswordUtil.initPasswordToggle(binding.closeImage, binding.passwordInput, false)
        binding.passwordInput.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The font is applied after the input type because a password input type can switch the
        // field to a monospace typeface.
        binding.passwordInput.typeface = ResourcesCompat.getFont(
            requireContext(),
            getFontResource(FontType.NORMAL)
        )
        observeInfoBanner()
        // Any banner loaded here reaches bindInfoBanner through the observer registered just
        // above.
        model.loadInfoBanner()
        restoreScrollPosition()
        with(socialLoginInitializer) {
            bindButtons(
                binding.socialLoginPanel.socialButtons.facebookButton,
                binding.socialLoginPanel.socialButtons.googleButton,
                binding.socialLoginPanel.socialButtons.appleButton
            )
        }
    }

    /**
     * Example: a saved offset of 420 on a view not yet laid out adds a layout listener that
     * scrolls to 420 on the first layout pass and then removes itself.
     */
    private fun restoreScrollPosition() {
        // savedScrollY is a one-shot holder for the saved scroll offset: onDestroyView
        // writes scrollY into it and this method consumes it, so a fresh fragment with no saved
        // view scrolls nowhere.
        model.savedScrollY?.also { scrollY ->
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
                            // Removing the listener first limits the restore to one layout pass,
                            // so later relayouts do not jump back to the saved offset.
                            view.removeOnLayoutChangeListener(this)
                            binding.scrollView?.scrollTo(0, scrollY)
                        }
                    })
                }
            }
            // The offset is cleared at once even when scrolling is deferred; the listener still
            // holds its own captured copy.
            model.savedScrollY = null
        }
    }

    private fun closeScreen() {
        navigateBack()
    }

    override fun onDestroyView() {
        // The offset is saved before super.onDestroyView so that binding.scrollView is still
        // reachable.
        saveScrollPosition()
        super.onDestroyView()
    }

    private fun saveScrollPosition() {
        model.savedScrollY = binding.scrollView.scrollY
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, not only on the first show.
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    companion object
}
