package settings

import android.content.Context
import com.yariksoffice.lingver.Lingver

/** The app's settings at start: applies the chosen language to the app's resources before any screen reads them. */
class SettingsStore(private val context: Context) {
    fun initialize() {
        Lingver.getInstance().setLocale(context, Lingver.getInstance().locale)
    }
}
