/*
 * Keeps a suspend call's state between suspensions: an owner, a scope, the last result and a
 * label.
 */
package app.media

import androidx.lifecycle.p_2
import coroutines.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.j0_2

class LifecycleContinuation(
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {

    var owner: p_2? = null
    var ownerScope: j0_2? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit while keeping the lower bits of label.
        this.label = this.label or Integer.MIN_VALUE
        return io.sentry.config.a_2.l(null, this)
    }
}
