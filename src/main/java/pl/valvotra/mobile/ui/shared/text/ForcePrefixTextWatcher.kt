/*
 * Keeps a fixed prefix at the start of an EditText by rebuilding the text whenever an edit leaves
 * the field without it. The watcher reacts in onTextChanged, which receives the edit position and
 * the numbers of removed and added characters. After each rewrite the cursor is placed right after
 * the prefix. The setText call fires this watcher again, but the new text starts with the prefix,
 * so that nested call does nothing.
 */
package pl.valvotra.mobile.ui.shared.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class ForcePrefixTextWatcher(
    private val field: EditText,
    private val forcePrefix: String
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.run {
            if(!startsWith(forcePrefix)) {
                if(start < forcePrefix.length) {
                    // we have either inserted or deleted something on prefix
                    if(count > 0) {
                        var result = ""
                        // Removes the first occurrence of each prefix character in turn, leaving
                        // the typed characters and the rest of the text.
                        for (i in 1..forcePrefix.length) {
                            result = if (result == "") {
                                toString().replaceFirst(forcePrefix.substring(0, 1), "")
                            } else {
                                result.replaceFirst(forcePrefix.substring(i - 1, i), "")
                            }
                        }
                        val newText = forcePrefix + result
                        field.setText(newText)
                        field.setSelection(forcePrefix.length)
                    } else if(before > 0) {
                        // Characters have been removed
                        if(start + before > forcePrefix.length) {
                            // Removal reaches past the prefix: keep the text from the edit position
                            val newText = forcePrefix + this.toString().substring(start)
                            // Example: deleting 4 characters from position 1 of "+48123" leaves
                            // "+3", and this branch restores it to "+483".
                            field.setText(newText)
                            field.setSelection(forcePrefix.length)
                        } else {
                            // Removal only inside the prefix
                            val newText = forcePrefix + this.toString().substring(forcePrefix.length - before)
                            // Example: deleting "8" from "+48123" leaves "+4123" with start 2 and
                            // before 1; substring(2) is "123", so the text is restored to
                            // "+48123".
                            field.setText(newText)
                            field.setSelection(forcePrefix.length)
                        }
                    }
                } else { // Prefix is missing after an edit beyond it, reset to the prefix alone
                    // Any other text in the field is discarded.
                    field.setText(forcePrefix)
                    field.setSelection(forcePrefix.length)
                }
            }
        }
    }

}
