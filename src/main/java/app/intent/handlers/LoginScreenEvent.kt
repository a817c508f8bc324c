package app.intent.handlers

/**
 * Supertype of the events the login screen sends to its callback.
 */
sealed class LoginScreenEvent {
    object BackClicked : LoginScreenEvent()
    object SnackbarDismissed : LoginScreenEvent()
    object Login : LoginScreenEvent()
    object ForgotPasswordClicked : LoginScreenEvent()
    object EmailClicked : LoginScreenEvent()
}
