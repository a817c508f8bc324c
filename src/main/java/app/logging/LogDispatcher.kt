/*
 * Logs either directly through a Logger2 or through call-recorder-backed DispatchingLoggers,
 * depending on which constructor built it.
 */
package app.logging

import recording.CallRecorder

class LogDispatcher {
    // Holds either a Logger2 or a call recorder getter, depending on the constructor used.
    private val callRecorderGetter: Any

    constructor(logger: Logger2) {
        this.callRecorderGetter = logger
    }

    constructor(callrecorderGetter: () -> CallRecorder) {
        this.callRecorderGetter = callrecorderGetter
    }

    /**
     * This works only on instances built with the getter constructor.
     */
    fun withCallRecorder(logger: Logger2): DispatchingLogger {
        return DispatchingLogger(
            logger = logger,
            callRecorderGetter = callRecorderGetter as () -> CallRecorder
        )
    }

    /**
     * This works only on instances built with a Logger2, and sends the message as kind 1 through
     * trace.
     */
    fun info(msg: String) {
        (callRecorderGetter as Logger2).trace(LogMessage(msg, 1))
    }

    /**
     * The message is sent as kind 2 through traceWithException.
     */
    fun error(msg: String, ex: Exception) {
        (callRecorderGetter as Logger2).traceWithException(ex, LogMessage(msg, 2))
    }
}
