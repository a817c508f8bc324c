/*
 * Wraps an afterTextChanged callback so that it runs only while the fragment has a view, meaning
 * between onCreateView and onDestroyView; edits made at other times are ignored.
 */
package pl.valvotra.mobile.ui.shared.text

import android.text.Editable
import android.text.TextWatcher

import androidx.fragment.app.Fragment

internal class SafeAfterTextChangedAdapter(
    private val fragment: Fragment,
    private val afterTextChangedListener: (Editable?) -> Unit
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        fragment.view?.run { afterTextChangedListener(s) }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

}
