/*
 * Creates a Logger2 for a class: kind 0 gives Slf4jLogger, 1 JulLogger and anything else
 * NoOpLogger, and the private constructor limits kinds to the three constants.
 */
package app.logging

import kotlin.reflect.KClass

class LoggerProvider private constructor(val kind: Int) : (KClass<*>) -> Logger2 {

    override fun invoke(cls: KClass<*>): Logger2 {
        return when (kind) {
            0 -> Slf4jLogger(cls)
            1 -> JulLogger(cls)
            else -> NoOpLogger()
        }
    }

    companion object {
        val SLF4J = LoggerProvider(0)
        val JUL = LoggerProvider(1)
        val NO_OP = LoggerProvider(2)
    }
}
