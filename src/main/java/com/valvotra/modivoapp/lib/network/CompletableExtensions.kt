/*
 * Bridges suspending code into RxJava by wrapping it in a Completable.
 */
package com.valvotra.modivoapp.lib.network

import io.reactivex.Completable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

// Runs the suspending block blocking on the subscribing thread.
fun runAsCompletable(
	context: CoroutineContext = EmptyCoroutineContext,
	block: suspend CoroutineScope.() -> Any
): Completable {
	// fromCallable runs the block again on each subscription, discards its return value, and turns
	// a thrown exception into onError.
	return Completable.fromCallable { runBlocking(context, block) }
}
