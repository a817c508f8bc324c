package app.throttle

import androidx.compose.foundation.lazy.layout.b1_2
import androidx.compose.runtime.z2_2
import w.u1_2

/**
 * Suspend block that runs [b1_2.a] on a [ListScrollScope] built from the receiver and [handler].
 * It passes the position [interval], a limit of 100 and the `i` value of the current layout state.
 */
class ThrottleCollector(
    private val handler: ListState, private val interval: Int
) : suspend (u1_2) -> Unit {

    override suspend fun invoke(onStatus: u1_2) {
        val block = ListScrollScope(onStatus, handler, 0)

        // Reads the current value of `handler.f` on every call, so each invocation uses the latest
        // `i` rather than one captured at construction.
        val status = (handler.f as z2_2).value
        val result = (status as CartViewModel).i

        b1_2.a(block, interval, 100, result)
    }
}
