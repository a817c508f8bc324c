/*
 * Wraps a CoroutineContext as an AutoCloseable; close() passes that context and null to g0_2.h.
 */
package app.lifecycle

import fj0.d0_2
import fj0.g0_2

import kotlin.coroutines.CoroutineContext

class ScopeCloseable(override val coroutineContext: CoroutineContext) : AutoCloseable, d0_2 {
    override fun close() {
        g0_2.h(coroutineContext, null)
    }
}
