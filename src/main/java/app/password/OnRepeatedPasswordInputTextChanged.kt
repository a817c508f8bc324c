/*
 * Event that carries newly entered repeated-password text as a PasswordFormEvent.
 */
package app.password

public data class OnRepeatedPasswordInputTextChanged(val repeatedPassword: String) : PasswordFormEvent()
