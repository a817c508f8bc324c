/*
 * Wraps an optional yl0.j_2 connection keyed by a SessionState. getSource returns the connection
 * until close() has run and throws IllegalStateException after that. close() marks the session
 * closed and closes the connection quietly, and both methods lock on the instance so they cannot
 * interleave.
 */
package source

import app.helpers.SessionState
import app.media.ImageUtils

internal class ClosableSession(
    private val connection: yl0.j_2?,
    private val opener: () -> yl0.j_2,
    private val state: SessionState,
) : SourceBase() {
    override fun getKey(): SessionState {
        return state
    }

    private var closed = false
    @Synchronized
    override fun getSource(): yl0.j_2 {
        if (closed) throw IllegalStateException("closed")
        val current = connection
        if (current == null) {
            // No fallback location: fails with a NullPointerException
            yl0.n_2.a.l(null!!)
        }
        return current
    }

    override fun close() {
        synchronized(this) {
            closed = true
            connection?.let {
                ImageUtils.closeQuietly(it)
            }
        }
    }

}
