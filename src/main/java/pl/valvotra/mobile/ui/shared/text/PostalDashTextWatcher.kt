/*
 * Adds a dash after the second character of a postal code once the field holds more than two
 * characters and has no dash, e.g. "123" becomes "12-3".
 */
package pl.valvotra.mobile.ui.shared.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PostalDashTextWatcher(
    private val editText: EditText
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        s?.toString()?.let {
            if(!it.contains("-") && it.length > 2) {
                // Inserted, not replaced, so a longer (pasted) text keeps its third character.
                s.insert(2, "-")
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

}
