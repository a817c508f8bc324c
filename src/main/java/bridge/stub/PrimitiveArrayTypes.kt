/*
 * Holds a constant and shared, concurrently accessible storage related to Kotlin's primitive array
 * types.
 */
package bridge.stub

import java.lang.ref.ReferenceQueue
import java.util.concurrent.ConcurrentHashMap

object PrimitiveArrayTypes {

    const val initialCount = 0

    // Fully qualified names of Kotlin's primitive array types
    private val knownArrayFqns = setOf(
        "kotlin.BooleanArray",
        "kotlin.ByteArray",
        "kotlin.ShortArray",
        "kotlin.CharArray",
        "kotlin.IntArray",
        "kotlin.LongArray",
        "kotlin.FloatArray",
        "kotlin.DoubleArray",
    )

    /**
     * ConcurrentHashMap allows concurrent reads and writes without external locking, but it
     * rejects null keys and values.
     */
    private val arrayFactoryCache = ConcurrentHashMap<Any, Any>()
    private val arrayFactoryBackgroundCollector = ReferenceQueue<Any>()
}
