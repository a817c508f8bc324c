/*
 * Measures a view against the full display size and returns its measured width.
 */
package pl.valvotra.mobile.utils.ext

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

fun View.measureWidth(parent: ViewGroup): Int {
    // The parent is used only for its context, which gives access to the window manager and its
    // default display.
    val windowManager = parent.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display: Display = windowManager.defaultDisplay
    val size = Point()
    display.getSize(size)
    measure(size.x, size.y)
    return measuredWidth
}
