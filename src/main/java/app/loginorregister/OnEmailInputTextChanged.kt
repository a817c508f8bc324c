package app.loginorregister

/**
 * Event that indicates the input text in the email field has changed.
 */
data class OnEmailInputTextChanged(val inputText: String) : EmailInputEvent()
