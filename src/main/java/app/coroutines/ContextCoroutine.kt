/*
 * Runs a two-argument block as a resumable step that carries a coroutine context. The first resume
 * starts the block, the second returns the resumed value, and any later resume throws.
 */
package app.coroutines

import app.coroutines.internal.BaseContextContinuation
import app.kotlin.support.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2

class ContextCoroutine(
    continuation: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val completion: Continuation<Any?>
) : BaseContextContinuation(continuation, context) {

    // 0: not started, 1: block invoked, 2: finished
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                result.throwOnFailure()
                // The completion field becomes the block's first argument, and this object becomes
                // its continuation.
                return block(completion, this)
            }

            1 -> {
                label = 2
                result.throwOnFailure()
                // This is reached when the block resumes this object after suspending.
                return result
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
