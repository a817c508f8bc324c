/*
 * Action carrying the text field's raw input to onAction.
 */
package app.ui.effects

public data class OnInputChanged(val inputValue: String) : EditGiftCardValueAction
