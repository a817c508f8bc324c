/*
 * Holds the LiveData the create-password screen observes and turns typed text into a validity flag
 * and a set of hint labels. The token check and the reset request are abstract; the subclass sets
 * loading, tokenResult and resetResult as they finish.
 */
package pl.valvotra.mobile.ui.authenticate.createpassword

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.mobile.ui.authenticate.PasswordValidationLabel
import pl.valvotra.mobile.ui.authenticate.PasswordValidationStep
import pl.valvotra.mobile.ui.authenticate.PasswordValidator

/**
 * State of the screen a password reset link opens: the link's token is checked first, then the
 * new password is validated against the same rules as at registration and sent.
 */
abstract class CreatePasswordViewModel : BaseViewModel() {
    val loading = MutableLiveData(false)
    val tokenResult = MutableLiveData<Result<Unit>>()
    val resetResult = MutableLiveData<Result<Unit>>()
    /**
     * Starts false, so the screen treats the password as invalid until validatePassword has run at
     * least once.
     */
    val passwordValid = MutableLiveData(false)
    /**
     * Starts empty, so no hint is marked as met before the first validation.
     */
    val passwordLabels = MutableLiveData<Set<PasswordValidationLabel>>(emptySet())

    abstract fun validateToken(customerId: Int, resetPasswordToken: String)
    abstract fun createPassword(resetPasswordToken: String, password: String)

    /**
     * PasswordValidator collects the steps the text meets and decides from them whether the
     * password is valid. A valid password shows every label; otherwise labels are built from the
     * steps found. For example, steps holding LOWER_CASE_LETTERS and UPPER_CASE_LETTERS but no
     * MIN_LENGTH, DIGITS or SPECIAL_CHARACTERS give the set of LETTERS_SIZE alone.
     */
    fun validatePassword(text: String) {
        val steps = with(PasswordValidator) { text.collectValidationSteps() }
        val valid = with(PasswordValidator) { steps.hasRequiredSteps() }
        passwordValid.value = valid
        passwordLabels.value = if (valid) PasswordValidationLabel.values().toSet() else mutableSetOf<PasswordValidationLabel>().apply {
            if (steps.contains(PasswordValidationStep.MIN_LENGTH)) add(PasswordValidationLabel.MIN_LENGTH)
            // The letters label needs both cases; lower or upper case alone adds nothing.
            if (steps.contains(PasswordValidationStep.LOWER_CASE_LETTERS) && steps.contains(PasswordValidationStep.UPPER_CASE_LETTERS)) {
                add(PasswordValidationLabel.LETTERS_SIZE)
            }
            // Either digits or special characters are enough for this label.
            if (steps.contains(PasswordValidationStep.DIGITS) || steps.contains(PasswordValidationStep.SPECIAL_CHARACTERS)) {
                add(PasswordValidationLabel.DIGITS_OR_SPECIAL_CHARACTERS)
            }
        }
    }
}
