/*
 * Applies text appearance styles to TextViews and Buttons, choosing the style call by API level,
 * and turns on underlining through the view's paint.
 */
package com.garlaro.core.ui.ext

import android.content.Context
import android.os.Build
import android.text.TextPaint
import android.widget.Button
import android.widget.TextView

@Suppress("DEPRECATION")
fun TextView.setStyle(context: Context, style: Int) {
    // From API 23 (M) the context-free overload is used; older versions need the call that takes a
    // context.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.setTextAppearance(style)
    } else {
        this.setTextAppearance(context, style)
    }
}

@Suppress("DEPRECATION")
fun TextView.setStyle(style: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.setTextAppearance(style)
    } else {
        this.setTextAppearance(context, style)
    }
}

fun TextView.underline() {
    paint?.isUnderlineText = true
}

fun Button.setStyle(context: Context, style: Int, background: Int) {
    setBackgroundResource(background)
    setStyle(context, style)
}
