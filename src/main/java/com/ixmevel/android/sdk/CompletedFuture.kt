/*
 * Wraps a value that is already available as a Future that is always done, never cancelled, and
 * returns the value without blocking.
 */
package com.ixmevel.android.sdk

import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

internal class CompletedFuture<T>(val value: T) : Future<T> {
    override fun isCancelled() = false
    override fun get() = value
    override fun get(timeout: Long, unit: TimeUnit?) = value
    override fun isDone() = true
    override fun cancel(mayInterruptIfRunning: Boolean) = false
}
