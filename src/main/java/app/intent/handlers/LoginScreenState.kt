/*
 * Immutable snapshot the login UI renders from. Only email has no default, so a new state starts
 * with empty password text, base style, active buttons and no error or snackbar.
 */
package app.intent.handlers

import app.theme.ButtonState
import com.valvotra.thesign.resources.Label
import snackbar.SnackbarState
import app.theme.inputs.TextStyleType

data class LoginScreenState(
    val email: String,
    val passwordInputStyle: TextStyleType = TextStyleType.BASE,
    val passwordInputText: String = "",
    val passwordInputErrorText: Label? = null,
    val loginButtonState: ButtonState = ButtonState.ACTIVE,
    val errorBannerText: Label? = null,
    val isForgotButtonActive: Boolean = true,
    val snackbarState: SnackbarState? = null
)
