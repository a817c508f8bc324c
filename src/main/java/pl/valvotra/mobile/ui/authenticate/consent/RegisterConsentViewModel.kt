/*
 * Holds the shared state for the registration consent screen: loaded consent, readiness, button
 * state, progress, and the social registration outcome tagged with its login type. Subclasses
 * supply the loading and registration calls.
 */
package pl.valvotra.mobile.ui.authenticate.consent

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.RegistrationModel
import pl.valvotra.domain.model.SocialLoginType
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel

abstract class RegisterConsentViewModel : BaseViewModel() {
    val consent = MutableLiveData<Boolean>() // the required consent switch (two-way bound), which makes the form valid
    val registrationConsent = MutableLiveData<Result<RegistrationModel>>()
    val ready = MutableLiveData<Boolean>().apply { value = false }
    val buttonEnabled = MutableLiveData<Boolean>()
    val socialRegisterResult = MutableLiveData<Pair<SocialLoginType, Result<IxleraAuthenticateModel>>>()
    val progress = MutableLiveData<Boolean>()

    abstract fun loadConsent()
    abstract fun socialRegister(token: String, email: String, type: SocialLoginType, subscriptionConsentChecked: Boolean)

    /**
     * Returns whether consent is set, treating null as false. With validation off the button is
     * enabled anyway, but the return value still reflects consent.
     */
    fun updateButtonEnabled(applyButtonValidation: Boolean): Boolean {
        val formValid = consent.value ?: false
        if (applyButtonValidation) {
            buttonEnabled.value = formValid
        } else {
            buttonEnabled.value = true
        }
        return formValid
    }
}
