package com.garlaro.core.ui.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard from the window of a fragment's view, an activity's focused view or a
 * given view; a null target does nothing.
 */
object KeyboardUtil {

    fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { hideKeyboard(it) } ?: hideKeyboard(fragment.activity)
    }

    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        hideKeyboard(activity.currentFocus ?: activity.window?.decorView)
    }

    fun hideKeyboard(view: View?) {
        view ?: return
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
