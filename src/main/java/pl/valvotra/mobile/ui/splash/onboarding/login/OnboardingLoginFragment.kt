/*
 * Shows the onboarding step that offers login or account creation, skip and store selection,
 * styled by the splash category passed in the fragment arguments. initView reads that category
 * first, then sets up the views and listeners and asks the view model to load the current store,
 * which arrives through storeData. Skipping, or coming back from login with a success code, saves
 * the category through the view model. Its categorySavedEvent then opens the main activity with
 * the onboarding flag. A store-selection fragment result only logs the chosen country to
 * analytics.
 */
package pl.valvotra.mobile.ui.splash.onboarding.login

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import com.garlaro.core.ui.ext.underline
import icepick.State
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentOnboardingLoginBinding
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.SplashNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.splash.SplashCategory
import pl.valvotra.mobile.ui.splash.genderCategory
import pl.valvotra.mobile.utils.TextUtils

class OnboardingLoginFragment : BaseFragment<OnboardingLoginViewModel, FragmentOnboardingLoginBinding>(OnboardingLoginViewModel::class) {

    /**
     * Icepick keeps this flag across instance-state save and restore.
     */
    @State
    @JvmField
    var notificationDialogShown: Boolean = false
    /**
     * Set only in readArguments, so the fragment must be created with arguments; otherwise the
     * first read throws UninitializedPropertyAccessException.
     */
    private lateinit var splashCategory: SplashCategory

    override fun getLayoutId(): Int = R.layout.fragment_onboarding_login

    override val screenName: String
        get() = EventValue.ONBOARDING_CREATE_OR_LOGIN.value

    override fun initListeners() {
        // This observer is tied to the fragment's own lifecycle, while storeData below is tied to
        // the view lifecycle. Navigation runs only when getContentIfNotHandled returns non-null
        // content.
        model.categorySavedEvent.observe(this, Observer<LiveDataEvent<Unit>> { event ->
            event?.getContentIfNotHandled()?.let {
                navigateToMainFromOnboarding()
            }
        })
        model.storeData.observe(viewLifecycleOwner) {
            bindStore(it)
        }
    }

    override fun initView() {
        binding.fourthText.text = getString(R.string.onboarding_step_counter, "2","2")
        // Must come before setBackgroundForCategory, which reads splashCategory.
        readArguments()
        binding.thirdText.underline()
        setBackgroundForCategory()
        setClickListeners()
        setDescriptionText()

        // The result comes back through the storeData observer set in initListeners, and bindStore
        // then fills the store label.
        model.loadData()

        // The country is read with getString, so it is null when the result bundle lacks that key,
        // and it is logged as null.
        setFragmentResultListener("requestKeyStoreSelectionScreen"){ _, result ->
            val selectedCountry = result.getString("bundleKeySelectedCountry")
            model.analyticsManager.logEvent(
                "onboarding",
                bundleOf(
                    "current_screen_name" to screenName,
                    "country" to selectedCountry
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the login screen: saved category on success or after logging in
        if (requestCode == 1000) {
            // Both RESULT_OK and RESULT_FIRST_USER count as success. Any other code, for example
            // RESULT_CANCELED (0), saves nothing and keeps the user on this screen.
            if (resultCode == (Activity.RESULT_OK)
                || resultCode == Activity.RESULT_FIRST_USER
            ) {
               saveSelectedCategory()
            }
        } else {
            // Every other request code goes to the base handling unchanged.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so coming back from the login screen logs the screen view
        // again.
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    private fun readArguments() {
        arguments?.let { bundle ->
            splashCategory = OnboardingLoginFragmentArgs.fromBundle(bundle).splashCategory
        }
    }

    private fun setBackgroundForCategory() {
        // Only WOMAN and MAN get a background. Any other category keeps the layout's default.
        when (splashCategory) {
            SplashCategory.WOMAN -> binding.rootLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.onboarding_background_woman)
            SplashCategory.MAN -> binding.rootLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.onboarding_background_man)
            else -> Unit
        }
    }

    /**
     * The logo goes back, the underlined third text skips, the login button opens login, and the
     * store label opens the splash skip screen.
     */
    private fun setClickListeners() {
        binding.logoImage.setOnClickListener { onLoginClick() }
        binding.thirdText.setOnClickListener { onSkipClick() }
        binding.loginButton.setOnClickListener { onCreateOrLoginClick() }
        binding.storeLabel.setOnClickListener { onStoreLabelClick() }
    }

    private fun setDescriptionText() {
        binding.secondText.text =
            TextUtils.styleTexts(requireContext(),
                getString(R.string.onboarding_personalize_description),
                listOf(getString(R.string.onboarding_personalize_description_highlight_first), getString(R.string.onboarding_personalize_description_highlight_second)),
                R.style.OnboardingHighlightText
            )
    }

    private fun navigateToMainFromOnboarding() {
        // The boolean extra tells the main screen that it was opened from onboarding.
        ActivityNavigator.openMain(
            activity,
            view = null,
            extras = bundleOf(
                "IS_STARTED_FROM_ON_BOARDING_KEY" to true
            )
        )
    }

    private fun saveSelectedCategory() {
        // Maps the splash choice to a GenderCategory through the genderCategory extension. Success
        // is reported back through categorySavedEvent.
        model.saveDefaultCategory(splashCategory.genderCategory)
    }

    private fun onLoginClick() {
        navigateBack()
    }

    /**
     * Skipping saves the category without logging in, so a successful save still leads to the main
     * screen.
     */
    private fun onSkipClick() {
        OnClickFirebaseAnalyticsManager.sendClickEvent(
            screenName,
            EventValue.CREATE_ACCOUNT_SKIP.value,
            context
        )
        saveSelectedCategory()
    }

    private fun onCreateOrLoginClick() {
        OnClickFirebaseAnalyticsManager.sendClickEvent(
            screenName,
            EventValue.CREATE_OR_LOGIN_OPEN.value,
            context
        )
        ActivityNavigator.openLogin(this, EventValue.ONBOARDING_CREATE_OR_LOGIN)
    }

    private fun onStoreLabelClick() {
        SplashNavigator.openSplashSkip(activity)
    }

    private fun bindStore(store: WebStore) {
        binding.storeLabel.setData(
            webStore = store
        )
    }

    companion object
}
