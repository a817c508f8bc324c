/*
 * Adapts Logger2 to java.util.logging through a logger named after the given class. Warnings map
 * to WARNING, trace to FINER and debug to FINE.
 */
package app.logging

import java.util.logging.Level
import java.util.logging.Logger
import kotlin.reflect.KClass

class JulLogger(cls: KClass<*>) : Logger2 {
    private val logger = Logger.getLogger(cls.java.name)

    /**
     * Each method checks isLoggable first, so the lazy message lambdas run only when their level
     * is enabled.
     */
    override fun warn(msg: LogMessage) {
        if (logger.isLoggable(Level.WARNING)) {
            logger.warning(msg.message)
        }
    }

    override fun warnWithException(ex: Throwable, msg: LogMessage) {
        if (logger.isLoggable(Level.WARNING)) {
            logger.log(Level.WARNING, msg.message, ex)
        }
    }

    override fun trace(msg: () -> String) {
        if (logger.isLoggable(Level.FINER)) {
            logger.finer(msg())
        }
    }

    override fun traceWithException(ex: Exception, msg: () -> String) {
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, msg(), ex)
        }
    }

    override fun debug(msg: () -> String) {
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(msg())
        }
    }
}
