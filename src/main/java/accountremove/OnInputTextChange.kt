/*
 * An event that carries the new text of the form's input field.
 */
package accountremove

data class OnInputTextChange(
    val text: String,
) : AccountRemoveSubmitEvent()
