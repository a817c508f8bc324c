/*
 * Holds the registration form's observable state as LiveData and checks its inputs, leaving
 * consent loading and the register call to a subclass. validateEmail and validatePassword turn raw
 * text into emailValid, passwordValid and passwordLabels. updateButtons reads the current
 * formValid value and turns it into registerEnabled and validationEnabled. The init block seeds
 * consentLoaded, passwordLabels and passwordValid, so observers see false or an empty set before
 * any input arrives.
 */
package pl.valvotra.mobile.ui.authenticate.register

import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import pl.valvotra.domain.model.RegistrationModel
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.mobile.ui.authenticate.PasswordValidationLabel
import pl.valvotra.mobile.ui.authenticate.PasswordValidationStep
import pl.valvotra.mobile.ui.authenticate.PasswordValidator
import pl.valvotra.mobile.ui.authenticate.social.SocialLoginViewModel

abstract class RegisterViewModel : SocialLoginViewModel() {
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val ixleraResult = MutableLiveData<Result<IxleraAuthenticateModel>>()
    val loading = MutableLiveData<Boolean>()
    val formValid = MutableLiveData<Boolean>()
    val emailValid = MutableLiveData<Boolean>()
    val consentResult = MutableLiveData<Result<RegistrationModel>>() // result of loading the registration consent
    val consentLoaded = MutableLiveData<Boolean>()
    /**
     * Starts true, so the register button is usable before any validation has run.
     */
    val registerEnabled = MutableLiveData(true)
    val validationEnabled = MutableLiveData<Boolean>()
    val registering = MutableLiveData<Boolean>()
    val passwordLabels = MutableLiveData<Set<PasswordValidationLabel>>()
    val passwordValid = MutableLiveData<Boolean>()

    init {
        consentLoaded.value = false
        passwordLabels.value = emptySet()
        passwordValid.value = false
    }

    abstract fun register(subscriptionConsentChecked: Boolean)
    abstract fun loadConsent()

    fun validateEmail(text: String) {
        // Empty text is reported invalid without running the pattern. Otherwise the whole string
        // must match Patterns.EMAIL_ADDRESS.
        emailValid.value = if (TextUtils.isEmpty(text)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(text).matches()
        }
    }

    fun validatePassword(text: String) {
        // steps holds the PasswordValidationStep values found for the text. Only hasRequiredSteps
        // decides validity; the labels below are derived separately from the same steps.
        val steps = with(PasswordValidator) { text.collectValidationSteps() }
        val valid = with(PasswordValidator) { steps.hasRequiredSteps() }
        passwordValid.value = valid

        if (valid) {
            // A valid password shows every label, whichever steps were found.
            passwordLabels.value = PasswordValidationLabel.values().toSet()
        } else {
            passwordLabels.value = mutableSetOf<PasswordValidationLabel>().apply {
                if (steps.contains(PasswordValidationStep.MIN_LENGTH)) {
                    add(PasswordValidationLabel.MIN_LENGTH)
                }
                // LETTERS_SIZE needs both lower and upper case, while the next label needs either
                // a digit or a special character. For example, a text with only lower and upper
                // case letters gets LETTERS_SIZE, plus MIN_LENGTH if that step was found.
                if (steps.contains(PasswordValidationStep.LOWER_CASE_LETTERS) && steps.contains(PasswordValidationStep.UPPER_CASE_LETTERS)) {
                    add(PasswordValidationLabel.LETTERS_SIZE)
                }
                if (steps.contains(PasswordValidationStep.DIGITS) || steps.contains(PasswordValidationStep.SPECIAL_CHARACTERS)) {
                    add(PasswordValidationLabel.DIGITS_OR_SPECIAL_CHARACTERS)
                }
            }
        }
        // Each password change re-enables the button, even if updateButtons had disabled it.
        registerEnabled.value = true
    }

    fun updateButtons(applyButtonValidation: Boolean): Boolean {
        // A formValid that was never set counts as invalid.
        val formIsValid = formValid.value ?: false
        if (applyButtonValidation) {
            registerEnabled.value = formIsValid
            this.validationEnabled.value = formIsValid
        } else {
            registerEnabled.value = true
            this.validationEnabled.value = true
        }
        return formIsValid
    }
}
