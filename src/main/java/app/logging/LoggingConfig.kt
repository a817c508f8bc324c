/*
 * A global, mutable logger factory that defaults to NO_OP, so nothing is logged until it is
 * replaced.
 */
package app.logging

import kotlin.reflect.KClass

object LoggingConfig {
    var factory: (KClass<*>) -> Logger2 = LoggerProvider.NO_OP
}
