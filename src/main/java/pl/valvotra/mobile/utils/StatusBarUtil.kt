package pl.valvotra.mobile.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt

/**
 * Status bar styling used by [StatusBarManager]: light or dark icons, and the bar colour darkened
 * by an alpha (0 keeps the colour as it is).
 */
object StatusBarUtil {
    @Suppress("DEPRECATION")
    fun setLightMode(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @Suppress("DEPRECATION")
    fun setDarkMode(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    fun setColor(activity: Activity, @ColorInt color: Int, statusBarAlpha: Int) {
        val scale = 1 - statusBarAlpha / 255f
        activity.window.statusBarColor = Color.argb(
            255,
            (Color.red(color) * scale).toInt(),
            (Color.green(color) * scale).toInt(),
            (Color.blue(color) * scale).toInt(),
        )
    }
}
