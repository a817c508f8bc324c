/*
 * Wires a toggle view to an EditText so that taps switch the text between masked and plain display
 * while keeping the cursor in place; it can also hide the toggle whenever the field is empty or
 * blank.
 */
package com.garlaro.core.ui.utils

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.transformToPasswordInputType
import com.garlaro.core.ui.ext.visible

class PasswordUtil {

    companion object {

        fun initPasswordToggle(passwordToggleButton: View, passwordEditText: EditText, goneIfEmpty: Boolean = false) {
            passwordEditText.transformToPasswordInputType()
            // With goneIfEmpty the toggle starts hidden, and the watcher shows it only while the
            // field holds non-blank text.
            if (goneIfEmpty) {
                passwordToggleButton.gone()
                passwordEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        if (passwordEditText.text.isNullOrBlank()) {
                            passwordToggleButton.gone()
                        } else {
                            passwordToggleButton.visible()
                        }
                    }
                })
            }

            passwordToggleButton.setOnClickListener {
                // The toggle's selected state is the only record of the mode: selected means the
                // password is shown.
                passwordToggleButton.isSelected = !passwordToggleButton.isSelected
                // The position is read before the transformation method changes and restored after
                // it, so the cursor stays where the user left it.
                val pos: Int = passwordEditText.selectionStart
                passwordEditText.transformationMethod = if (passwordToggleButton.isSelected) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
                passwordEditText.setSelection(pos)
            }
        }
    }
}
