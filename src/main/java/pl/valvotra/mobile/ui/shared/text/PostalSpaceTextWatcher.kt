/*
 * Adds a space after the third character of a postal code once the field holds more than three
 * characters and has no space, e.g. "1234" becomes "123 4".
 */
package pl.valvotra.mobile.ui.shared.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PostalSpaceTextWatcher(
    private val editText: EditText
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        s?.toString()?.let {
            if(!it.contains(" ") && it.length > 3) {
                // Inserted, not replaced, so a longer (pasted) text keeps its fourth character.
                s.insert(3, " ")
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    companion object

}
