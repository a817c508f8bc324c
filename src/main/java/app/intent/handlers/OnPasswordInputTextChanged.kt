/*
 * Event carrying the password field's full new text after each edit.
 */
package app.intent.handlers

data class OnPasswordInputTextChanged(
    val inputText: String
) : LoginScreenEvent()
