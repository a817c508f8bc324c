/*
 * Routes messages to lists of sinks grouped by log type, starting with one LogcatSink under
 * INTERNAL. Every call resolves its sinks through getSinks and forwards to each sink's error,
 * debug or log method. Tagged variants pass the LogTag string, and the others pass a null tag.
 */
package app.logging2

import logging.LogType
import logging.LogcatSink

/**
 * Logger is a simple singleton which logs out diagnostic messages by type,
 * by delegating information to an interchangeable implementation of [LogSink].
 */

object Logger2 {

    /**
     * Can be reassigned at any time, and later calls use the new routing; setting it to null makes
     * every call send nothing.
     */
    var sinksByType: Map<LogType, List<LogSink>>? = null

    init {
        sinksByType = mapOf(LogType.INTERNAL to listOf(LogcatSink()))
    }

    fun logErrorInternal(message: String? = null, t: Throwable? = null) =
        logError(message, t, LogType.INTERNAL)

    /**
     * Sends through each sink's error method, with a tag and no throwable.
     */
    fun logInternalTagged(logTag: LogTag, message: String?) =
        getSinks(LogType.INTERNAL).forEach { it.error(logTag.tag, message, null) }

    /**
     * Defaults to INTERNAL sinks; passing LogType.ALL reaches every registered sink.
     */
    fun logDebugAll(message: String? = null, t: Throwable? = null, priority: LogKind = LogType.INTERNAL) =
        logDebug(message, t, priority)

    fun logExternalTagged(logTag: LogTag, message: String?, priority: LogKind = LogType.INTERNAL) =
        getSinks(priority).forEach { it.debug(logTag.tag, message, null) }

    // Get active sinks for given type
    fun getSinks(type: LogKind): List<LogSink> =
        sinksByType?.let { sinks ->
            if (type == LogType.ALL) {
                // ALL gathers every registered list into one, following the map's iteration order.
                sinks.values.flatten()
            } else {
                // A type with no entry gets an empty list, so the message goes to no sink.
                sinks[type] ?: emptyList()
            }
        } ?: emptyList()

    // Log methods
    fun logMessage(message: String?) =
        getSinks(LogType.INTERNAL).forEach { it.log(message) }

    fun logError(
        message: String?,
        throwable: Throwable?,
        level: LogKind
    ) {
        getSinks(level).forEach { it.error(null, message, throwable) }
    }

    fun logDebug(
        message: String?,
        throwable: Throwable?,
        level: LogKind
    ) {
        getSinks(level).forEach { it.debug(null, message, throwable) }
    }
}
