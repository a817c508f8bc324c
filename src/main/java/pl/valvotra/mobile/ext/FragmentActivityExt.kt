/*
 * Picks the name of the previous screen for a given screen. In MainActivity it prefers the last
 * screen name recorded in LastScreenHolder. It falls back to the back-stack label when that name
 * is the current screen itself.
 */
package pl.valvotra.mobile.ext

import androidx.fragment.app.FragmentActivity
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.main.MainActivity
import pl.valvotra.mobile.ui.shared.fragment.LastScreenHolder
import pl.valvotra.mobile.ui.shared.fragment.ScreenActivity

fun FragmentActivity.resolveScreenName(screenName: String, getOneBeforeLastAsPreviousScreen: Boolean): String {
    return if (this is MainActivity) {
        if (getOneBeforeLastAsPreviousScreen) {
            LastScreenHolder.lastScreenName.let { lastScreenName ->
                if (lastScreenName == screenName) {
                    BaseNavigator.getBackStackLabel(this, getOneBeforeLastAsPreviousScreen)
                } else {
                    lastScreenName
                }
            }
        } else {
            BaseNavigator.getBackStackLabel(this, getOneBeforeLastAsPreviousScreen)
        }
    } else {
        BaseNavigator.getBackStackLabel(this, getOneBeforeLastAsPreviousScreen).let {
            // Outside MainActivity, a blank label falls back to a ScreenActivity's subtitle, else
            // an empty string.
            if (it.isBlank()) {
                (this as? ScreenActivity)?.subtitleProvider?.invoke() ?: ""
            } else {
                it
            }
        }
    }
}
