/*
 * EditText helpers for scrolling content inside a scrolling parent, adding a length limit once,
 * placing the cursor after set text, and masking input as a password.
 */
package com.garlaro.core.ui.ext

import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText

fun EditText.enableInsideContentScrolling(editTextId: Int) {
    setOnTouchListener { view, event ->
        if (view.id == editTextId) {
            // While the field is touched, the parent may not take the gesture; releasing on
            // ACTION_UP hands scrolling back. Returning false leaves normal EditText handling in
            // place.
            view.parent.requestDisallowInterceptTouchEvent(true)
            val action = event.action and MotionEvent.ACTION_MASK
            if (action == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        false
    }
}

fun TextInputEditText.setMaxLengthFilterIfNotContains(maxLength: Int) {
    val currentFilters = filters
    val maxLengthFilters = currentFilters.filter { it is InputFilter.LengthFilter }

    // A LengthFilter that is already present leaves the filters untouched; otherwise the new limit
    // is appended after the existing filters.
    val newFilters: Array<InputFilter>? = if (maxLengthFilters.none()) {
        currentFilters
    } else {
        null
    }

    if (newFilters != null) {
        val list = newFilters.toMutableList()
        list.add(InputFilter.LengthFilter(maxLength))

        val newArray = list.toTypedArray<InputFilter>()
        this.filters = newArray
    }
}

fun EditText.setTextAndAlignEnd(text: String?) {
    setText(text)
    setSelection(this.text.length)
}

fun EditText.transformToPasswordInputType(){
    transformationMethod = PasswordTransformationMethod()
}
