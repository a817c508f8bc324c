/*
 * Defines what the onboarding login fragment needs from its view model: actions that load the
 * store and save the category, and LiveData for the fragment to observe their results.
 */
package pl.valvotra.mobile.ui.splash.onboarding.login

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.ui.shared.LiveDataEvent

abstract class OnboardingLoginViewModel : BaseViewModel() {

    abstract val analyticsManager: FirebaseAnalyticsManager
    abstract fun saveDefaultCategory(category: GenderCategory)
    abstract fun loadData()

    val categorySavedEvent = MutableLiveData<LiveDataEvent<Unit>>()
    val storeData = MutableLiveData<WebStore>()
}
