/*
 * Search event carrying the search field's new text value and selection.
 */
package app.pickup

import androidx.compose.ui.text.input.TextFieldValue

data class OnSearchValueChanged(val value: TextFieldValue) : SearchEvent()
