/*
 * Fetches the current locale through GetCurrentLocaleUseCase and publishes it on localeLiveData;
 * the subscription goes to start, and the empty error handler ignores failures.
 */
package pl.valvotra.mobile.ui.profile.privacy

import androidx.lifecycle.MutableLiveData

import com.garlaro.core.ui.BaseViewModel

import java.util.Locale

import pl.valvotra.domain.usecase.store.GetCurrentLocaleUseCase
import pl.valvotra.mobile.ext.subscribeSingle

class PrivacyPolicyViewModel(private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase) :
    BaseViewModel() {
    val localeLiveData = MutableLiveData<Locale>()

    fun loadCurrentLocale() {
        start(
            getCurrentLocaleUseCase.getLocale().subscribeSingle(
                {
                    // Active observers get the locale, then null right after.
                    localeLiveData.value = it.locale
                    // Reset so the locale is handled only once
                    localeLiveData.value = null
                }, {}
            ))
    }
}
