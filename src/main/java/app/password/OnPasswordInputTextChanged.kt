/*
 * Event that carries newly entered password text as a PasswordFormEvent.
 */
package app.password

public data class OnPasswordInputTextChanged(val inputText: String) : PasswordFormEvent()
