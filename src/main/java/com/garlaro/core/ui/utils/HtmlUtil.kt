/*
 * Parses an HTML string into styled text, using the parser that takes a mode flag on Android N and
 * later, and supplies the movement method that makes links in such text respond to taps.
 */
package com.garlaro.core.ui.utils

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

object HtmlUtil {

    @Suppress("DEPRECATION")
    fun fromHtml(html: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }

    fun createMovementMethod(): MovementMethod = LinkMovementMethod.getInstance()
}
