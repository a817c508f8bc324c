/*
 * A Logger2 that ignores every call and never invokes the message lambdas, so building the message
 * text costs nothing.
 */
package app.logging

class NoOpLogger : Logger2 {
    override fun warn(msg: LogMessage) {
    }

    override fun warnWithException(ex: Throwable, msg: LogMessage) {
    }

    override fun trace(msg: () -> String) {
    }

    override fun traceWithException(ex: Exception, msg: () -> String) {
    }

    override fun debug(msg: () -> String) {
    }
}
