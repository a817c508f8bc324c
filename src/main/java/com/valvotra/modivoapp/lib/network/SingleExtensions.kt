/*
 * Turns a suspend block into an RxJava Single that, on each subscription, runs the block with
 * runBlocking on the subscribing thread.
 */
package com.valvotra.modivoapp.lib.network

import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun <T> rxSingle(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): Single<T> = Single.fromCallable {
    runBlocking(context, block)
}
