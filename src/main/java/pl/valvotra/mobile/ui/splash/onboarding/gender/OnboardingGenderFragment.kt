/*
 * Shows the first onboarding step. One button opens the onboarding login with the WOMAN category
 * and the other with MAN, while tapping the store label calls openSplashNext. initView wires the
 * clicks, asks the view model to record the first open and load the current store, and starts the
 * intro animation. The loaded store reaches the label through storeLiveData, which initListeners
 * observes. Screen views, button taps and a country chosen on another screen are logged to
 * analytics.
 */
package pl.valvotra.mobile.ui.splash.onboarding.gender

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.garlaro.core.ui.runOnInit
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.FragmentOnboardingGenderBinding
import pl.valvotra.mobile.navigation.SplashNavigator
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.splash.SplashCategory
import pl.valvotra.mobile.ui.store.CurrentStoreManager

class OnboardingGenderFragment :
    BaseFragment<OnboardingGenderViewModel, FragmentOnboardingGenderBinding>(OnboardingGenderViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_onboarding_gender
    /**
     * Uses the choose-country event value, which tags the screen-view, click and result events
     * sent from this fragment.
     */
    override val screenName: String = EventValue.ONBOARDING_CHOOSE_COUNTRY.value

    override fun initListeners() {
        with(model) {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
            // showStore never touches a dead binding.
            storeLiveData.observe(viewLifecycleOwner, ::showStore)
        }
    }

    override fun initView() {
        binding.thirdText.text = getString(R.string.onboarding_step_counter, "1", "2")

        setClickListeners()

        with(model) {
            loadFirstOpen(CurrentStoreManager.currentStore())
            loadData()
            runOnInit {
                OnboardingGenderAnimationCreator.playStartAnimation(this@OnboardingGenderFragment)
            }
        }

        // Handles a result that another screen posts under this request key. The country is null
        // when the bundle lacks it and is logged as it is.
        setFragmentResultListener(REQUEST_KEY_STORE_SELECTION_SCREEN_RESULT_LISTENER) { _, bundle ->

            val selectedCountry = bundle.getString(BUNDLE_KEY_SELECTED_COUNTRY)

            model.analyticsManager.logEvent(
                "onboarding",
                bundleOf(
                    "current_screen_name" to screenName,
                    "country" to selectedCountry
                )
            )
        }
    }

    /**
     * Gives OnboardingGenderAnimationCreator access to the binding.
     */
    fun currentBinding(): FragmentOnboardingGenderBinding = binding

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning to the screen logs another screen view.
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    fun setClickListeners() {
        with(binding) {
            secondButton.setOnClickListener(::onSheClicked)
            firstButton.setOnClickListener(::onHeClicked)
            storeLabel.setOnClickListener(::onCloseClicked)
        }
    }

    private fun onSheClicked(view: View) {
        OnClickFirebaseAnalyticsManager.sendClickEvent(
            screenName,
            EventValue.ONBOARDING_SHE.value,
            context,
            customEventName = "onboarding",
        )
        SplashNavigator.openOnboardingLogin(activity, SplashCategory.WOMAN)
    }

    private fun onHeClicked(view: View) {
        OnClickFirebaseAnalyticsManager.sendClickEvent(
            screenName,
            EventValue.ONBOARDING_HE.value,
            context,
            customEventName = "onboarding",
        )
        SplashNavigator.openOnboardingLogin(activity, SplashCategory.MAN)
    }

    private fun onCloseClicked(view: View) {
        SplashNavigator.openSplashNext(activity)
    }

    private fun showStore(store: WebStore) {
        binding.storeLabel.setData(store)
    }

    companion object {
        private const val REQUEST_KEY_STORE_SELECTION_SCREEN_RESULT_LISTENER = "requestKeyStoreSelectionScreen"
        private const val BUNDLE_KEY_SELECTED_COUNTRY = "bundleKeySelectedCountry"
    }
}
