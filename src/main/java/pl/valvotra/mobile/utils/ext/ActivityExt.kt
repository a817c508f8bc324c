/*
 * Activity helpers that read or change window brightness and soft input mode, and check whether
 * the activity is neither finishing nor destroyed.
 */
package pl.valvotra.mobile.utils.ext

import android.app.Activity

fun Activity.setBrightness(brightness: Float) {
    // Assigning the attributes back to the window is what applies the new brightness.
    window.attributes = window.attributes.apply { screenBrightness = brightness }
}

fun Activity.getSoftInputMode(): Int {
    return window.attributes.softInputMode
}

fun Activity.isAlive(): Boolean {
    return !isDestroyed && !isFinishing
}

fun Activity.setSoftInputMode(inputMode: Int) {
    window?.setSoftInputMode(inputMode)
}
