/*
 * Singleton whose only behavior is a fixed string naming System.nanoTime().
 */
package app.time

object MonotonicTimeSource {

    override fun toString(): kotlin.String = "TimeSource(System.nanoTime())"
}
