/*
 * Sets the status and navigation bar colours and the status bar's light or dark mode from the
 * app's system-bar colour resources. Status-bar changes go through StatusBarUtil and apply only
 * above Android 5.1, while navigation-bar changes write the window colour directly and skip a null
 * activity.
 */
package pl.valvotra.mobile.utils

import android.app.Activity
import android.os.Build
import androidx.core.content.res.ResourcesCompat
import pl.valvotra.mobile.R

class StatusBarManager {

    companion object {
        /**
         * The look every screen starts with: a light status bar; a null activity is skipped.
         */
        fun setupStatusBar(activity: Activity?) {
            activity?.let { applyLightStatusBar(it) }
        }

        fun applyLightStatusBar(activity: Activity) {
            // LOLLIPOP_MR1 is API 22, so this runs on API 23 and up. On older versions the status
            // bar is left untouched.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                StatusBarUtil.setLightMode(activity)

                val primaryColor = ResourcesCompat.getColor(activity.resources, R.color.system_bar_light, null)
                StatusBarUtil.setColor(activity, primaryColor, 0)
            }
        }

        fun setNavigationBarDefault(activity: Activity?) {
            activity?.let {
                val primaryColor = ResourcesCompat.getColor(it.resources, R.color.system_bar_light, null)
                // This has no version check, unlike the status-bar methods.
                it.window.navigationBarColor = primaryColor
            }
        }

        fun setNavigationBarAlternate(activity: Activity?) {
            activity?.let {
                val primaryColor = ResourcesCompat.getColor(it.resources, R.color.system_bar_dark, null)
                it.window.navigationBarColor = primaryColor
            }
        }

        fun applyDarkStatusBar(activity: Activity) {
            // This uses the same version gate as the light variant, with dark mode and the
            // system_bar_dark colour.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                StatusBarUtil.setDarkMode(activity)

                val primaryColor = ResourcesCompat.getColor(activity.resources, R.color.system_bar_dark, null)
                StatusBarUtil.setColor(activity, primaryColor, 0)
            }
        }
    }
}
