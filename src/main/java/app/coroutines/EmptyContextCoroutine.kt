/*
 * Works like ContextCoroutine but is built on BaseContinuation without a context. The first resume
 * runs the block, the second returns the result, and any later resume throws.
 */
package app.coroutines

import app.coroutines.internal.BaseContinuation
import app.kotlin.support.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class EmptyContextCoroutine(
    continuation: Continuation<Any?>,
    val completion: Continuation<Any?>,
    val block: Function2<Any?, Continuation<Any?>, Any?>
) : BaseContinuation(continuation) {

    // 0: not started, 1: block invoked, 2: finished
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                result.throwOnFailure()
                // The completion field is the first argument, and this object is the continuation.
                return block(completion, this)
            }

            1 -> {
                label = 2
                result.throwOnFailure()
                return result
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
