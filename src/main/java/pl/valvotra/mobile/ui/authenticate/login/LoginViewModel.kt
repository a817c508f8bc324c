/*
 * Holds the login form's state as LiveData and checks what the user types, while subclasses supply
 * login, password reset and info-banner loading. Validation writes into emailValid and
 * passwordValid. validatePassword also sets loginEnabled back to true, undoing the switch-off that
 * a failed login applies.
 */
package pl.valvotra.mobile.ui.authenticate.login

import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.mobile.data.banner.NewInfoBanner
import pl.valvotra.mobile.ui.authenticate.PasswordValidator
import pl.valvotra.mobile.ui.authenticate.social.SocialLoginViewModel

abstract class LoginViewModel : SocialLoginViewModel() {

    abstract fun login()

    abstract fun resetPassword()

    abstract fun loadInfoBanner()

    fun validateEmail(text: String) {
        if (TextUtils.isEmpty(text)) emailValid.value = false else emailValid.value =
            Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }

    fun validatePassword(text: String) {
        passwordValid.value = PasswordValidator.isPasswordValid(text)
        // re-enable login whenever the password changes
        loginEnabled.value = true
    }

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    val emailLoginResult = MutableLiveData<Result<IxleraAuthenticateModel>>()
    val passwordFocused = MutableLiveData<Boolean>()

    /**
     * Starts as true, is set to false by a failed login, and is set to true again by any password
     * edit.
     */
    val loginEnabled = MutableLiveData(true)
    val emailValid = MutableLiveData<Boolean>()
    val passwordValid = MutableLiveData<Boolean>()

    val loginLoading = MutableLiveData<Boolean>()

    /**
     * Null means no scroll position has been stored yet.
     */
    var savedScrollY: Int? = null

    val infoBanner = MutableLiveData<NewInfoBanner?>()

    val resetLoading = MutableLiveData<Boolean>()
    val resetSuccess = MutableLiveData<Boolean>()
    val resetError = MutableLiveData<Boolean>()
}
