package pl.valvotra.mobile.ui.shared.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Makes the status bar transparent over a screen's content and puts back the look it had before.
 * The saved look is the one from the last save; while the flags are overridden (a transparent
 * screen opens over another one) the next restore is skipped, so the bar stays transparent.
 */
object StatusBarTransparentManager {
    private var savedSystemUiVisibility: Int? = null
    private var savedStatusBarColor: Int? = null
    private var flagsOverridden = false

    fun setFlagsOverridden(overridden: Boolean) {
        flagsOverridden = overridden
    }

    @Suppress("DEPRECATION")
    fun makeStatusBarTransparent(activity: Activity) {
        val window = activity.window
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    @Suppress("DEPRECATION")
    fun saveAndMakeStatusBarTransparent(activity: Activity) {
        savedSystemUiVisibility = activity.window.decorView.systemUiVisibility
        savedStatusBarColor = activity.window.statusBarColor
        makeStatusBarTransparent(activity)
    }

    @Suppress("DEPRECATION")
    fun restoreStatusBarFlags(activity: Activity, animate: Boolean = true) {
        if (flagsOverridden) {
            flagsOverridden = false
            return
        }
        val window = activity.window
        savedSystemUiVisibility?.let { window.decorView.systemUiVisibility = it }
        val color = savedStatusBarColor ?: return
        if (animate) {
            ValueAnimator.ofArgb(window.statusBarColor, color).apply {
                addUpdateListener { window.statusBarColor = it.animatedValue as Int }
                start()
            }
        } else {
            window.statusBarColor = color
        }
    }

    @JvmName("saveAndMakeStatusBarTransparentExt")
    fun Activity.saveAndMakeStatusBarTransparent() = saveAndMakeStatusBarTransparent(this)

    fun Activity.restoreInitialAppearance() = restoreStatusBarFlags(this)
}
