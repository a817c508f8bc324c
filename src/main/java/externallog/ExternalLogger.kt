package externallog

import android.util.Log
import io.sentry.Sentry
import io.sentry.SentryLevel
import timber.log.Timber

/** Sends the app's warnings and errors to the external error reporting (Sentry); quieter logs stay on the device. */
object ExternalLogger : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t != null) Sentry.captureException(t) else Sentry.captureMessage(message, if (priority >= Log.ERROR) SentryLevel.ERROR else SentryLevel.WARNING)
    }
}
