package app.intent.handlers

import app.theme.ButtonState
import com.valvotra.thesign.resources.Label
import snackbar.SnackbarState
import app.theme.inputs.TextStyleType

/**
 * passwordInputErrorText is shown only while passwordInputStyle is ERROR. snackbarState set to
 * null means no snackbar is shown.
 */
data class LoginScreenState(
    val email: String,
    val passwordInputStyle: TextStyleType,
    val passwordInputText: String,
    val passwordInputErrorText: Label?,
    val loginButtonState: ButtonState,
    val errorBannerText: Label? = null,
    val isForgotButtonActive: Boolean,
    val snackbarState: SnackbarState?
)
