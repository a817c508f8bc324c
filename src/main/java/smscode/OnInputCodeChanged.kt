/*
 * Screen event that carries the current text of the SMS code input.
 */
package smscode

data class OnInputCodeChanged(val code: String) : SmsCodeScreenEvent()
