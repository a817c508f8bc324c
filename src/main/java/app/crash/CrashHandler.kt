/*
 * Reports an uncaught exception when any throwable in its cause chain has a frame that isAppFrame
 * accepts, then forwards it to the wrapped handler whenever one was given.
 */
package app.crash

import app.telemetry.ReportType
import app.util2.AppErrorMapper
import diagnostics.isAppFrame
import diagnostics.recordThrowable
import io.sentry.hints.HintsUtil

class CrashHandler(private val defaultHandler: Thread.UncaughtExceptionHandler?): Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        // Walk the cause chain and report the crash once a matching frame is found
        var checked: Throwable? = null
        var cause: Throwable? = e
        // Stops at the end of the chain or at a throwable that names itself as its cause.
        while (cause != null && cause !== checked) {
            if (cause.stackTrace.any { it.isAppFrame() }) {
                // Reports the outer exception e, not the cause whose frame matched.
                e.recordThrowable()
                AppErrorMapper.map(e, ReportType.CrashReport).send()
                break
            }
            checked = cause
            cause = cause.cause
        }

        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        val hintSource = HintsUtil( 7)

        var instance: CrashHandler? = null
    }
}
