package androidx.lifecycle

import app.lifecycle.CloseableRegistry
import app.kotlin.support.MarkerAnnotation
import java.io.Closeable

abstract class CloseableViewModel {

    private val impl: CloseableRegistry? = CloseableRegistry()

    open fun onCleared() = Unit

    /**
     * closed is set before the lock is taken, so addCloseable calls that see it close their
     * argument at once instead of registering it. Tagged closeables are closed but stay in the
     * map, while the untagged list is emptied. onCleared runs on every call, even when already
     * closed.
     */
    internal fun clear() {
        val impl = impl
        if (impl != null && !impl.closed) {
            impl.closed = true
            synchronized(impl.lock) {
                for (closeable in impl.taggedCloseables.values) {
                    CloseableRegistry.closeQuietly(closeable)
                }
                for (closeable in impl.closeables) {
                    CloseableRegistry.closeQuietly(closeable)
                }
                impl.closeables.clear()
            }
        }
        onCleared()
    }

    @MarkerAnnotation
    open fun addCloseable(closeable: Closeable) {
        impl?.register(closeable)
    }

    /**
     * Adds a [AutoCloseable] that will be closed when this [CloseableViewModel] is cleared.
     *
     * If this [CloseableViewModel] has already been cleared, the given [AutoCloseable] will be
     * immediately closed.
     *
     * **Warning:** If there is an existing [AutoCloseable] with the given [key], the existing
     * [AutoCloseable] will be closed and replaced with the specified one.
     *
     * @param key A [String] identifier that was specified previously upon adding the closeable.
     * If the key already exists, then the previously added closeable is replaced by the
     * provided closeable and then closed.
     * @param closeable The [AutoCloseable] to be added, which will be closed when this [CloseableViewModel] is cleared.
     */
    fun addCloseable(key: String, closeable: AutoCloseable) {
        val registry = impl
        if (registry != null) {
            if (registry.closed) {
                CloseableRegistry.closeQuietly(closeable)
                return
            }
            // put returns the closeable previously stored under key. It is closed after the lock
            // is released.
            val oldCloseable = synchronized(registry.lock) {
                registry.taggedCloseables.put(key, closeable)
            }
            CloseableRegistry.closeQuietly(oldCloseable)
        }
    }

    open fun addCloseable(closeable: AutoCloseable) {
        impl?.register(closeable)
    }

    /**
     * Returns the [AutoCloseable] that was previously added and identified by its [key].
     *
     * @param key The key used to identify the [AutoCloseable].
     * @return The [AutoCloseable] that was previously added if it exists, null otherwise.
     *
     * @see [addCloseable]
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : AutoCloseable> getCloseable(key: String): T? {
        if (impl != null) {
            // Reads under the same lock used for writes. Entries remain readable after clear.
            synchronized(this.impl.lock) {
                return this.impl.taggedCloseables.get(key) as T?
            }
        } else {
            return null
        }
    }
}
