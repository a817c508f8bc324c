package app.loginorregister

import app.theme.ButtonState
import app.theme.inputs.TextStyleType
import auth.SocialTokenType
import com.valvotra.thesign.resources.Label
import snackbar.SnackbarState

/**
 * State of the email chooser screen.
 */
data class LoginOrRegisterChooseScreenState(
    val emailInputStyle: TextStyleType,
    val emailInputText: String,
    val emailInputErrorText: Label?,
    val submitEmailButtonState: ButtonState,
    /**
     * Determines which social login button is in loading state.
     * Null means none of the buttons are loading
     */
    val isSocialLoginButtonLoading: SocialTokenType?,
    val errorSnackbarState: SnackbarState?,
)
