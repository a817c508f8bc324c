/*
 * Creates and starts coroutines for a two-argument block. createCoroutine picks a continuation
 * class based on the completion's context, and intercepted asks a BaseContextContinuation for its
 * intercepted form. startCoroutineUninterceptedOrReturn calls the block at once.
 */
package app.coroutines

import app.coroutines.internal.BaseContextContinuation
import app.coroutines.internal.CoroutineFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2

fun Function2<Any?, Continuation<Any?>, Any?>.createCoroutine(
    continuation: Continuation<Any?>,
    completion: Continuation<Any?>
): Continuation<Any?> {
    // A CoroutineFunction builds its own continuation, so the context check is skipped.
    if (this is CoroutineFunction)
        return create(continuation, completion)

    val context = completion.context
    // Mind the argument order: completion goes to the base class, while continuation becomes the
    // block's first argument.
    return when (context) {
        EmptyCoroutineContext -> {
            EmptyContextCoroutine(completion, continuation, this)
        }

        else -> {
            ContextCoroutine(completion, context, this, continuation)
        }
    }
}

fun Continuation<Any?>.intercepted(): Continuation<Any?> {
    // Other continuations, or a null from intercepted, fall back to the receiver.
    return (this as? BaseContextContinuation)?.intercepted() ?: this
}

fun Function2<Any?, Continuation<Any?>, Any?>.startCoroutineUninterceptedOrReturn(
    receiver: Any?,
    completion: Continuation<Any?>
): Any? {
    val context = completion.context
    val coroutine: CoroutineFunction = when (context) {
        EmptyCoroutineContext -> {
            EmptyCoroutine(completion)
        }

        else -> {
            ContextedCoroutine(completion, context)
        }
    }

    // The block runs directly in the caller and its return value passes back unchanged.
    return invoke(receiver, coroutine)
}
