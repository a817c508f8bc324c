/*
 * Adapts Logger2 to SLF4J through a logger for the given class. Warnings go to warn, both trace
 * methods go to trace, and debug goes to debug.
 */
package app.logging

import org.slf4j.LoggerFactory
import kotlin.reflect.KClass

class Slf4jLogger(cls: KClass<*>) : Logger2 {
    private val logger = LoggerFactory.getLogger(cls.java)

    /**
     * Each method checks whether its level is enabled first, so the lazy message lambdas run only
     * when output would be produced.
     */
    override fun warn(msg: LogMessage) {
        if (logger.isWarnEnabled) {
            logger.warn(msg.message)
        }
    }

    override fun warnWithException(ex: Throwable, msg: LogMessage) {
        if (logger.isWarnEnabled) {
            logger.warn(msg.message, ex)
        }
    }

    override fun trace(msg: () -> String) {
        if (logger.isTraceEnabled) {
            logger.trace(msg())
        }
    }

    override fun traceWithException(ex: Exception, msg: () -> String) {
        if (logger.isTraceEnabled) {
            logger.trace(msg(), ex)
        }
    }

    override fun debug(msg: () -> String) {
        if (logger.isDebugEnabled) {
            logger.debug(msg())
        }
    }
}
