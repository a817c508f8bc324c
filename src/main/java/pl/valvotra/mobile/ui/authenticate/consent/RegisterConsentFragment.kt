/*
 * Hosts the consent step of a social-login registration: it reads the sign-in token, email, social
 * type and navigation flags from its arguments, then renders consent texts, the club option and a
 * newsletter switch once the view model publishes the consent model. Each view-model LiveData is
 * bound to one handler through the observeX methods, so screen updates arrive as callbacks rather
 * than direct calls. A successful social registration is logged to analytics and routed to the
 * club flow, a guest-checkout result or the main screen, and a failure shows a dialog. The model's
 * progress flag is mirrored into the activity-scoped AuthenticateViewModel.formLocked, which the
 * same fragment observes to show its loading overlay.
 */
package pl.valvotra.mobile.ui.authenticate.consent

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProviders
import androidx.fragment.app.FragmentActivity
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.utils.HtmlUtil
import com.garlaro.core.ui.utils.KeyboardUtil
import icepick.State
import java.math.BigDecimal
import java.util.Locale
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.event.EventLoggingUtil
import pl.valvotra.domain.ext.toInt
import pl.valvotra.domain.model.RegistrationModel
import pl.valvotra.domain.model.SocialLoginType
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentRegisterConsentBinding
import pl.valvotra.mobile.ext.manageButtonState
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.authenticate.AuthenticateViewModel
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.widgets.MessageDialog
import pl.valvotra.mobile.utils.ClubViewUtil
import pl.valvotra.mobile.utils.TextUtils

class RegisterConsentFragment : BaseFragment<RegisterConsentViewModel, FragmentRegisterConsentBinding>(RegisterConsentViewModel::class) {

    /**
     * Screen name depends on whether registration was started from checkout
     */
    private val screenNameDelegate = object : ReadOnlyProperty<Any?, String> {
        // Evaluated on every read rather than cached, so screenName reflects buyAsGuest only after
        // readArguments has run; both lazy titles call getString and so need an attached fragment.
        override fun getValue(thisRef: Any?, property: KProperty<*>) =
            if (buyAsGuest) screenNameFromCheckout else screenNameLocal
    }

    override val screenName: String by screenNameDelegate

    /**
     * Store arguments in instance state
     */
    @State
    @JvmField
    var buyAsGuest = false

    /**
     * Required by onRegisterClick and the submit analytics bundle, which both force-unwrap it; it
     * stays null if the arguments were missing.
     */
    @State
    @JvmField
    var socialLoginType: SocialLoginType? = null

    @State
    @JvmField
    var navigateBack: Boolean = true

    @State
    @JvmField
    var email: String = ""

    @State
    @JvmField
    var token: String = ""

    /**
     * Held so onGlobalLayout can unregister exactly this instance; non-null means a listener is
     * already pending for the current view.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_register_consent

    private val screenNameLocal: String by lazy { getString(R.string.SOCIAL_CONSENT_SCREEN) }
    private val screenNameFromCheckout: String by lazy { getString(R.string.SOCIAL_CONSENT_FROM_CHECKOUT_SCREEN) }

    override fun initView() {
        binding.viewModel = model
        // Set before the observers are attached, so the club option starts selected unless the
        // user turns it off.
        binding.firstOptionSwitch.isChecked = true
        // Arguments must be read before observers and click listeners exist, because their
        // callbacks read screenName, socialLoginType and the flags.
        readArguments()
        observeViewModel()
        initClickListeners()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    override fun initListeners() {
        // Unused
    }

    override fun onDestroyView() {
        // Cleared so addLayoutListener registers again for a recreated view instead of treating
        // the old listener as still pending.
        globalLayoutListener = null
        super.onDestroyView()
    }

    private fun onRegisterClick(view: View) {
        KeyboardUtil.hideKeyboard(view)
        // Throws if no social type was passed in the arguments; the newsletter switch value is
        // sent as the consent choice.
        model.socialRegister(token, email, socialLoginType!!, binding.secondOptionSwitch.isChecked)
    }

    private fun onRegisterTouch(view: View, event: MotionEvent): Boolean {
        // Only ACTION_UP is consumed: the pressed state is cleared and the click fired by hand.
        // Other actions return false, so the view's own touch handling still runs.
        if (MotionEvent.ACTION_UP == event.action) {
            view.isPressed = false
            view.performClick()
            return true
        }
        return false
    }

    /**
     * Changes confirm button enabled state
     *
     * @param enabled Button enabled state
     */
    private fun onConsentsValidChanged(enabled: Boolean) {
        binding.submitConsent.isEnabled = enabled
        if (enabled) {
            // The bottom hint is visible only while the submit button is disabled.
            binding.bottomText.gone()
        } else {
            binding.bottomText.visible()
        }
    }

    /**
     * Resets the button state in the view model whenever form validity changes
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onErrorDismissed(isNoError: Boolean) {
        // The observed consent value is ignored; every change of model.consent disables the button
        // in the model.
        model.updateButtonEnabled(false)
    }

    /**
     * Updates UI when loaded consent model
     *
     * @param result Result latest request
     */
    private fun onConsentModelLoaded(result: Result<RegistrationModel>) {
        if (result.isSuccess) {
            result.getOrThrow().let {
                // The required label gets a leading asterisk, and the
                // register_consent_link_placeholder text inside it becomes a link to the rules.
                TextUtils.setTextWithLinks(
                    requireContext(),
                    binding.consentText,
                    "*${HtmlUtil.fromHtml(it.registrationConsent.requiredConsentLabel)}",
                    listOf(
                        TextUtils.TextToLink(getString(R.string.register_consent_link_placeholder)) {
                            BaseNavigator.showRulesAndTerms(requireActivity())
                        }
                    )
                )
                prepareSubscriptionConsent(it)
                TextUtils.setTextWithLinks(
                    requireContext(),
                    binding.bottomInfoText,
                    HtmlUtil.fromHtml(
                        it.registrationConsent.requiredConsentText!!
                    ).toString(),
                    listOf(
                        TextUtils.TextToLink(getString(R.string.policy_clickable_key_2)) {
                            BaseNavigator.showRulesAndTerms(requireActivity())
                        },
                        TextUtils.TextToLink(getString(R.string.register_politics_link_placeholder)) {
                            BaseNavigator.showHelp(requireActivity())
                        }
                    )
                )

                // The club option is shown only when the model carries a lowest discount; the text
                // is then set by showClubDiscount.
                if (it.lowestTeldaTraDiscountPercent == null) {
                    binding.firstOptionLayout.gone()
                } else {
                    binding.firstOptionLayout.visible()

                    it.lowestTeldaTraDiscountPercent?.let { discount ->
                        showClubDiscount(discount)
                    }
                }
                binding.firstOptionSwitch.setOnClickListener { v: View -> onMfcSwitchClick(v) }

                // Resizing waits for a layout pass, since panel and toolbar heights are zero until
                // the form is measured.
                addLayoutListener()
                binding.partialLoadingView.setHiddenMode()
                binding.formLayout.visible()
            }
        } else {
            binding.partialLoadingView.showError()
            // The retry starts a new consent load and switches back to the loading state; its
            // result returns through this method again.
            binding.partialLoadingView.onRetryClickListener = {
                model.loadConsent()
                binding.partialLoadingView.showLoading()
            }
        }
    }

    private fun onMfcSwitchClick(v: View) {
        OnClickFirebaseAnalyticsManager.sendClickEvent(screenName, EventValue.MFC_REGISTRATION_SWITCH.value, context)
    }

    private fun onLockChanged(locked: Boolean) {
        // invisible, not gone, keeps the container's space in the layout while hidden.
        if (locked) binding.loadingContainer.visible()
        else binding.loadingContainer.invisible()
    }

    private fun onRegisterResult(result: Pair<SocialLoginType, Result<IxleraAuthenticateModel>>) {
        if (result.second.isSuccess) {
            // Logging uses the fragment's own argument type, not the type carried in the result
            // pair, and is skipped when either that type or the context is missing.
            val type = if (socialLoginType != null) socialLoginType?.socialName else null

            context?.applicationContext?.apply {
                if (type != null) {
                    FirebaseAnalyticsManager.logSignUp(
                        this,
                        type,
                        binding.secondOptionSwitch.isChecked,
                        binding.firstOptionSwitch.isChecked
                    )
                    EventLoggingUtil.logAppsFlyerEvent(
                        this,
                        "af_sign_up",
                        mutableMapOf<String, Any>(
                            "method" to type,
                            "current_screen_name" to screenName,
                            "newsletter" to binding.secondOptionSwitch.isChecked.toInt(),
                            "mfc" to binding.firstOptionSwitch.isChecked.toInt()
                        )
                    )
                }
            }

            when {
                // Cases are checked in order: a checked club switch wins even for guest checkout,
                // which passes buyAsGuest on to the club flow.
                binding.firstOptionSwitch.isChecked -> {
                    BaseNavigator.showJoinClubFlow(activity, navigateBack, buyAsGuest)
                }
                buyAsGuest -> {
                    activity?.let {
                        // RESULT_OK marks the guest-checkout completion, unlike RESULT_FIRST_USER
                        // used by navigateAfterRegister.
                        it.setResult(Activity.RESULT_OK)
                        it.finish()
                    }
                }
                else -> {
                    activity?.navigateAfterRegister()
                }
            }
        } else {
            // No dialog is shown when the fragment is no longer attached to a fragment manager.
            fragmentManager?.let {
                MessageDialog
                    .createNeutralDialog(
                        true,
                        activity,
                        getString(R.string.error_register)
                    ).show(it)
            }
        }
    }

    /**
     * Opens the main screen after register, or finishes with a result when started for result
     */
    private fun FragmentActivity.navigateAfterRegister() {
        // Inside this extension, activity resolves to the fragment's activity property, since
        // FragmentActivity itself has none.
        if (callingActivity == null) {
            ActivityNavigator.closeOrOpenMain(
                activity,
                navigateBack = navigateBack,
                isRegister = true
            )
        } else {
            setResult(Activity.RESULT_FIRST_USER)
            finish()
        }
    }

    /**
     * Updates register button state
     *
     * @param enabled Button enabled state
     */
    private fun onRegisterEnabledChanged(enabled: Boolean) {
        binding.submitConsent.manageButtonState(enabled, getString(R.string.register_apply))
        activity?.let {
            // The activity-scoped model is shared with every fragment of the activity; observeLock
            // feeds this same value back into onLockChanged, so progress true shows the loading
            // container.
            ViewModelProviders.of(it).get(AuthenticateViewModel::class.java).formLocked.value = enabled
        }
    }

    /**
     * Updates loading state
     *
     * @param loading Loading state
     */
    private fun onLoadingChanged(loading: Boolean) {
        // A true value shows the form; false hides it, shows the partial loader and triggers a
        // consent load whose result arrives in onConsentModelLoaded.
        if (loading) {
            binding.formLayout.visible()
            binding.partialLoadingView.gone()
        } else {
            binding.formLayout.gone()
            binding.partialLoadingView.showLoading()
            model.loadConsent()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNewsletterSwitchClick(v: View) {
        OnClickFirebaseAnalyticsManager.sendClickEvent(screenName, EventValue.NEWSLETTER_SWITCH.value, context)
    }

    private fun onGlobalLayout() {
        binding.formLayout.let { view ->
            resizeFormInfo()
            // Removing the listener after the first pass makes the resize one-shot per view, even
            // though global layout fires repeatedly.
            view.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    private fun showClubDiscount(discountPercent: BigDecimal) {
        // A null formatted value leaves firstOptionText unchanged.
        ClubViewUtil.formatDiscountPercent(
            requireContext(),
            discountPercent
        )?.let { formattedDiscount ->
            val title = String.format(
                getString(R.string.fashion_club_register_consent_join),
                formattedDiscount
            )

            // Three fragments of the title are highlighted: the discount, the club title, and the
            // permanent-discount label lowercased with its colons removed.
            binding.firstOptionText.text = TextUtils.styleTexts(
                requireContext(),
                title,
                listOf(
                    formattedDiscount,
                    getString(R.string.fashion_club_profile_title),
                    getString(R.string.fashion_club_profile_permanent_discount).lowercase(Locale.ROOT).replace(":", "")
                ),
                R.style.HighlightedText
            )
        }
    }

    private fun readArguments() {
        // Without arguments the defaults stay in place: navigateBack true, buyAsGuest false, empty
        // email and token, and a null social type.
        arguments?.let {
            val args = RegisterConsentFragmentArgs.fromBundle(it)
            navigateBack = args.navigateBack
            buyAsGuest = args.buyAsGuest
            email = args.email
            socialLoginType = args.socialType
            token = args.token
        }
    }

    private fun initClickListeners() {
        with(OnClickFirebaseAnalyticsManager) {
            binding.submitConsent.setOnClickListenerWithEvent(
                screenName,
                "create_account",
                additionalData = {
                    Bundle().apply {
                        // Built at click time, so the bundle holds the switch states as they were
                        // when the button was pressed; a null social type throws here.
                        putString("place", socialLoginType!!.socialName)
                        putBoolean("mfc", binding.firstOptionSwitch.isChecked)
                        putInt("newsletter", binding.secondOptionSwitch.isChecked.toInt())
                    }
                },
                onClickListener = this@RegisterConsentFragment::onRegisterClick
            )
        }
        // The touch listener fires performClick itself on ACTION_UP, which runs the
        // analytics-wrapped click listener set above.
        binding.submitConsent.setOnTouchListener(this::onRegisterTouch)
        binding.toolbar.setOnBackIconListener { navigateBack() }
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so its callbacks stop when the view is
     * destroyed and are re-registered by the next initView.
     */
    private fun observeViewModel() {
        observeRegisterResult()
        observeDismissError()
        observeOnConsentResult()
        observeLoading()
        observeLock()
        observeConsentsValid()
        observeRegisterButton()
    }

    private fun resizeFormInfo() {
        // For example, a 1800 px panel, a 150 px toolbar and a 50 px offset leave 1600 px; the
        // offset dimension is truncated by toInt.
        val panelHeight = binding.panel.height -
            binding.toolbar.height -
            resources.getDimension(R.dimen.form_info_offset).toInt()

        val formInfoView = binding.scrollView2
        val params = formInfoView.layoutParams
        val minViewHeight = resources.getDimensionPixelSize(R.dimen.form_info_min_height)
        // The height is clamped from below: with a 400 px minimum, a computed 300 px becomes 400
        // px, while 1600 px is kept.
        if (panelHeight > minViewHeight) params.height = panelHeight
        else params.height = minViewHeight

        formInfoView.layoutParams = params
        formInfoView.visible()
    }

    private fun observeConsentsValid() {
        model.buttonEnabled.observe(viewLifecycleOwner) { onConsentsValidChanged(it) }
    }

    private fun observeDismissError() {
        model.consent.observe(viewLifecycleOwner) { onErrorDismissed(it) }
    }

    private fun observeOnConsentResult() {
        model.registrationConsent.observe(viewLifecycleOwner) { onConsentModelLoaded(it) }
    }

    private fun observeLock() {
        activity?.let {
            // Observes the activity-scoped model, the same one onRegisterEnabledChanged writes to.
            ViewModelProviders.of(it).get(AuthenticateViewModel::class.java).formLocked.observe(viewLifecycleOwner) { onLockChanged(it) }
        }
    }

    private fun observeRegisterResult() {
        model.socialRegisterResult.observe(viewLifecycleOwner) { onRegisterResult(it) }
    }

    private fun observeRegisterButton() {
        model.progress.observe(viewLifecycleOwner) { onRegisterEnabledChanged(it) }
    }

    private fun observeLoading() {
        model.ready.observe(viewLifecycleOwner) { onLoadingChanged(it) }
    }

    private fun prepareSubscriptionConsent(item: RegistrationModel) {
        // When the subscription text is null, the label keeps its layout text, but the switch
        // listener below is still attached.
        item.registrationConsent.subscriptionConsentText?.let {
            TextUtils.setTextWithLinks(
                requireContext(),
                binding.secondOptionLabel,
                HtmlUtil.fromHtml(it).toString(),
                listOf(
                    TextUtils.TextToLink(getString(R.string.register_newsletter_consent_placeholder)) {
                        // The click is logged before opening the newsletter rules.
                        OnClickFirebaseAnalyticsManager.sendClickEvent(screenName, EventValue.NEWSLETTER_CLICK.value, context)
                        BaseNavigator.showRulesAndNewsletter(requireActivity())
                    }
                )
            )
        }
        binding.secondOptionSwitch.setOnClickListener { v: View -> onNewsletterSwitchClick(v) }
    }

    private fun addLayoutListener() {
        // The guard keeps a second consent load, such as one from retry, from adding another
        // listener while one is still pending.
        if (globalLayoutListener == null) {
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayout() }
            binding.formLayout.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    companion object

}
