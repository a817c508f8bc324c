/*
 * Context helpers for the clipboard, for finding the hosting Activity, for checking that an intent
 * action resolves, and for short or long toasts. The resource overloads load the string and pass
 * it on.
 */
package com.garlaro.core.ui.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun Context.copyToClipboard(text: String?) {
    val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    // The text serves as both the clip label and its content.
    val clip = ClipData.newPlainText(text, text)

    clipboard?.setPrimaryClip(clip)
}

fun Context.getActivity(): Activity? {
    var context = this
    // Unwraps ContextWrapper layers until an Activity appears. A wrapper whose baseContext is
    // itself stops the loop, and a base that is not a wrapper gives null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        if (context == context.baseContext) break
        context = context.baseContext
    }
    return null
}

fun Context.isActionAvailable(action: String): Boolean =
    Intent(action).resolveActivity(this.packageManager) != null

fun Context.toast(@StringRes messageRes: Int) {
    val text = getString(messageRes)
    toast(text)
}

fun Context.toast(message: String) {
    val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    toast.show()
}

fun Context.toastLong(@StringRes messageRes: Int) {
    val text = getString(messageRes)
    toastLong(text)
}

fun Context.toastLong(message: String) {
    val toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
    toast.show()
}
