/*
 * Wraps a Logger2 so that every log call is passed as a task to a CallRecorder instead of running
 * at once. Trace and debug travel as LogTask objects, and the other calls as closures over the
 * wrapped logger.
 */
package app.logging

import recording.CallRecorder

class DispatchingLogger(
    val logger: Logger2,
    val callRecorderGetter: () -> CallRecorder,
) : Logger2 {

    override fun warn(msg: LogMessage) {
        dispatch { logger.warn(msg) }
    }

    override fun warnWithException(ex: Throwable, msg: LogMessage) {
        dispatch { logger.warnWithException(ex, msg) }
    }

    override fun trace(msg: () -> String) {
        dispatch(LogTask(this, msg, 1))
    }

    override fun traceWithException(ex: Exception, msg: () -> String) {
        dispatch { logger.traceWithException(ex, msg) }
    }

    override fun debug(msg: () -> String) {
        dispatch(LogTask(this, msg, 0))
    }

    /**
     * The getter is called on every dispatch, so each call looks up the recorder afresh.
     */
    private fun dispatch(task: () -> Unit) {
        callRecorderGetter().record(task)
    }
}
