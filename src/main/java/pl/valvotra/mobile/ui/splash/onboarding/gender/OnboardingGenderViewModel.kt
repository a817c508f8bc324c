/*
 * Defines the contract for the onboarding fragment: subclasses load the current store into
 * storeLiveData, record the first open for a store and supply the analytics manager.
 */
package pl.valvotra.mobile.ui.splash.onboarding.gender

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.model.store.WebStore

abstract class OnboardingGenderViewModel : BaseViewModel() {
    val storeLiveData = MutableLiveData<WebStore>()

    abstract fun loadData()

    abstract fun loadFirstOpen(currentWebStore: WebStore)

    abstract val analyticsManager: FirebaseAnalyticsManager
}
