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

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override val layoutId: Int
        get() = R.layout.fragment_register_consent

    private val screenNameLocal: String by lazy { getString(R.string.SOCIAL_CONSENT_SCREEN) }
    private val screenNameFromCheckout: String by lazy { getString(R.string.SOCIAL_CONSENT_FROM_CHECKOUT_SCREEN) }

    override fun initView() {
        binding.viewModel = model
        binding.marketingSwitch.isChecked = true
        readArguments()
        observeViewModel()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    override fun initObservers() {
        // Unused
    }

    override fun onDestroyView() {
        globalLayoutListener = null
        super.onDestroyView()
    }

    private fun onRegisterClick(view: View) {
        KeyboardUtil.hideKeyboard(view)
        model.socialRegister(token, email, socialLoginType!!, binding.privacySwitch.isChecked)
    }

    private fun onRegisterTouch(view: View, event: MotionEvent): Boolean {
        if (MotionEvent.ACTION_UP == event.action) view.performClick()
        return false
    }

    /**
     * Changes confirm button enabled state
     *
     * @param enabled Button enabled state
     */
    private fun onConsentsValidChanged(enabled: Boolean) {
        binding.registerBtn.isEnabled = enabled
        if (enabled) {
            binding.registerConsentsError.gone()
        } else {
            binding.registerConsentsError.visible()
        }
    }

    /**
     * Resets the button state in the view model whenever form validity changes
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onErrorDismissed(isNoError: Boolean) {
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
                TextUtils.setTextWithLinks(
                    requireContext(),
                    binding.registerFormLabel,
                    "*${HtmlUtil.fromHtml(it.registrationConsent.consentText)}",
                    listOf(
                        TextUtils.TextToLink(getString(R.string.register_consent_link_placeholder)) {
                            BaseNavigator.showRulesAndTerms(requireActivity())
                        }
                    )
                )
                prepareSubscriptionConsent(it)
                TextUtils.setTextWithLinks(
                    requireContext(),
                    binding.checkoutFormInfoLabel,
                    HtmlUtil.fromHtml(
                        it.registrationConsent.infoText!!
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

                if (it.lowestTeldaTraDiscountPercent == null) {
                    binding.clubConsentLayout.gone()
                } else {
                    binding.clubConsentLayout.visible()

                    it.lowestTeldaTraDiscountPercent?.let { discount ->
                        showClubDiscount(discount)
                    }
                }
                binding.marketingSwitch.setOnClickListener { v: View -> onMfcSwitchClick(v) }

                addLayoutListener()
                binding.consentLoadingView.setHiddenMode()
                binding.consentLayout.visible()
            }
        } else {
            binding.consentLoadingView.showError()
            binding.consentLoadingView.setOnRetryClickListener {
                model.loadConsent()
                binding.consentLoadingView.showLoading()
            }
        }
    }

    private fun onMfcSwitchClick(v: View) {
        OnClickFirebaseAnalyticsManager.sendClickEvent(screenName, EventValue.MFC_REGISTRATION_SWITCH.value, context)
    }

    private fun onLockChanged(locked: Boolean) {
        if (locked) binding.lockOverlay.visible()
        else binding.lockOverlay.invisible()
    }

    private fun onRegisterResult(result: Pair<String, Result<IxleraAuthenticateModel>>) {
        if (result.second.isSuccess) {
            val type = if (socialLoginType != null) socialLoginType?.socialName else null

            context?.applicationContext?.apply {
                if (type != null) {
                    FirebaseAnalyticsManager.logSignUp(
                        this,
                        type,
                        binding.privacySwitch.isChecked,
                        binding.marketingSwitch.isChecked
                    )
                    EventLoggingUtil.logAppsFlyerEvent(
                        this,
                        "af_sign_up",
                        mutableMapOf<String, Any?>(
                            "method" to type,
                            "current_screen_name" to screenName,
                            "newsletter" to binding.privacySwitch.isChecked.toInt(),
                            "mfc" to binding.marketingSwitch.isChecked.toInt()
                        )
                    )
                }
            }

            when {
                binding.marketingSwitch.isChecked -> {
                    BaseNavigator.showJoinClubFlow(activity, navigateBack, buyAsGuest)
                }
                buyAsGuest -> {
                    activity?.let {
                        it.setResult(Activity.RESULT_OK)
                        it.finish()
                    }
                }
                else -> {
                    activity?.navigateAfterRegister()
                }
            }
        } else {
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
        if (callingActivity == null) {
            ActivityNavigator.openMainAfterRegister(
                activity,
                navigateBack = navigateBack,
                isSocial = true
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
        binding.registerBtn.manageButtonState(enabled, getString(R.string.register_apply))
        activity?.let {
            ViewModelProviders.of(it).get(AuthenticateViewModel::class.java).confirmEnabled.value = enabled
        }
    }

    /**
     * Updates loading state
     *
     * @param loading Loading state
     */
    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            binding.consentLayout.visible()
            binding.consentLoadingView.gone()
        } else {
            binding.consentLayout.gone()
            binding.consentLoadingView.showLoading()
            model.loadConsent()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNewsletterSwitchClick(v: View) {
        OnClickFirebaseAnalyticsManager.sendClickEvent(screenName, EventValue.NEWSLETTER_SWITCH.value, context)
    }

    private fun onGlobalLayout() {
        binding.consentLayout.let { view ->
            resizeFormInfo()
            view.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    private fun showClubDiscount(discountPercent: BigDecimal) {
        ClubViewUtil.formatDiscountPercent(
            requireContext(),
            discountPercent
        )?.let { formattedDiscount ->
            val title = String.format(
                getString(R.string.fashion_club_register_consent_join),
                formattedDiscount
            )

            binding.titleText.text = TextUtils.styleTexts(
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
        arguments?.let {
            val args = RegisterConsentFragmentArgs.fromBundle(it)
            navigateBack = args.navigateBack
            buyAsGuest = args.buyAsGuest
            email = args.email
            socialLoginType = args.socialType
            token = args.token
        }
    }

    private fun initListeners() {
        with(OnClickFirebaseAnalyticsManager) {
            binding.registerBtn.setOnClickFirebaseAnalyticsListenerWithEvent(
                screenName,
                "create_account",
                bundleProvider = {
                    Bundle().apply {
                        putString("place", socialLoginType!!.socialName)
                        putBoolean("mfc", binding.marketingSwitch.isChecked)
                        putInt("newsletter", binding.privacySwitch.isChecked.toInt())
                    }
                },
                listener = this@RegisterConsentFragment::onRegisterClick
            )
        }
        binding.registerBtn.setOnTouchListener(this::onRegisterTouch)
        binding.toolbar.setOnBackIconListener { navigateBack() }
    }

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
        val panelHeight = binding.panelLayout.height -
            binding.toolbar.height -
            resources.getDimension(R.dimen.form_info_offset).toInt()

        val formInfoView = binding.formInfoScrollView
        val params = formInfoView.layoutParams
        val minViewHeight = resources.getDimensionPixelSize(R.dimen.form_info_min_height)
        if (panelHeight > minViewHeight) params.height = panelHeight
        else params.height = minViewHeight

        formInfoView.layoutParams = params
        formInfoView.visible()
    }

    private fun observeConsentsValid() {
        model.buttonEnabled.observe(viewLifecycleOwner) { onConsentsValidChanged(it) }
    }

    private fun observeDismissError() {
        model.formValid.observe(viewLifecycleOwner) { onErrorDismissed(it) }
    }

    private fun observeOnConsentResult() {
        model.registrationConsent.observe(viewLifecycleOwner) { onConsentModelLoaded(it) }
    }

    private fun observeLock() {
        activity?.let {
            ViewModelProviders.of(it).get(AuthenticateViewModel::class.java).confirmEnabled.observe(viewLifecycleOwner) { onLockChanged(it) }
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
        item.registrationConsent.newsletterText?.let {
            TextUtils.setTextWithLinks(
                requireContext(),
                binding.subscriptionConsentFormLabel,
                HtmlUtil.fromHtml(it).toString(),
                listOf(
                    TextUtils.TextToLink(getString(R.string.register_newsletter_consent_placeholder)) {
                        OnClickFirebaseAnalyticsManager.sendClickEvent(screenName, EventValue.NEWSLETTER_CLICK.value, context)
                        BaseNavigator.showNewsletterTerms(requireActivity())
                    }
                )
            )
        }
        binding.privacySwitch.setOnClickListener { v: View -> onNewsletterSwitchClick(v) }
    }

    private fun addLayoutListener() {
        if (globalLayoutListener == null) {
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayout() }
            binding.consentLayout.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    companion object

}
