/*
 * Holds the immutable state of the set-new-password screen, including the two inputs, their
 * validation styles and messages, and the banner and snackbar flags. The save button's state is
 * derived from these validation fields rather than set directly.
 */
package app.password

import conditions.ConditionMessages
import app.theme.inputs.TextStyleType
import messages.ErrorMessage
import snackbar.SnackbarState
import app.theme.ButtonState

internal data class SetNewPasswordScreenState(
    val password: String,
    val repeatedPassword: String,
    val passwordInputStyle: TextStyleType,
    val repeatedPasswordInputStyle: TextStyleType,
    val repeatedPasswordInputErrorMessage: ErrorMessage?,
    val conditionMessages: ConditionMessages,
    val saveNewPasswordButtonState: ButtonState,
    val showPasswordResetLinkInvalidView: Boolean,
    val snackbarState: SnackbarState?,
) {
    /**
     * Returns a copy with the button ACTIVE only when neither input style is ERROR, the condition
     * messages report no errors and the repeated input has no error message. For example, a valid
     * password whose repeat still carries a mismatch message gives DISABLED. This method never
     * produces LOADING.
     */
    fun updateSaveButtonState(): SetNewPasswordScreenState{
        fun isStyleValid(style: TextStyleType) = TextStyleType.ERROR != style
        val isPasswordValid = isStyleValid(passwordInputStyle) && !conditionMessages.hasErrors()
        val isRepeatedPasswordValid = isStyleValid(repeatedPasswordInputStyle) && repeatedPasswordInputErrorMessage == null

        return copy(saveNewPasswordButtonState = if (isPasswordValid && isRepeatedPasswordValid) ButtonState.ACTIVE else ButtonState.DISABLED)
    }
}
