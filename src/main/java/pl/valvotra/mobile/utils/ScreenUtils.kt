/*
 * Reads the width in pixels from the given activity's display metrics.
 */
package pl.valvotra.mobile.utils

import android.app.Activity

object ScreenUtils {

    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels
}
