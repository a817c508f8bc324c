/*
 * Holds AutoCloseable objects in an insertion-ordered set guarded by lock, plus a map keyed by
 * String. Once closed is true, register closes each new object right away instead of storing it,
 * via closeQuietly.
 */
package app.lifecycle

import app.util.ObjectUtils

import io.sentry.hints.j_2

import java.util.LinkedHashMap
import java.util.LinkedHashSet

class CloseableRegistry {
    @Volatile
    var closed = false
    val lock = j_2(14)
    val keyCloseables: MutableMap<String, AutoCloseable> = LinkedHashMap()
    val closeables: MutableSet<AutoCloseable> = LinkedHashSet()


    fun register(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }

        // LinkedHashSet keeps registration order, and registering the same object again has no
        // effect.
        synchronized(lock) { closeables.add(closeable) }
    }

    companion object {

        /**
         * Closes [closeable] if it is not null; a failure while closing is rethrown
         * wrapped in a [RuntimeException].
         */
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    ObjectUtils.closeAnyResource(closeable)
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
