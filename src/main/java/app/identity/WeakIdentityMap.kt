/*
 * Maps keys by identity but holds them only weakly. put stores each key as a WeakIdentityRef
 * registered with a shared ReferenceQueue, while get and remove look keys up with an IdentityKey2.
 * Entries whose keys were collected are removed only at the start of put and remove, so size and
 * values can still count them until then.
 */
package app.identity

import app.connection.ObservableConnection
import app.signal.DisconnectSignal
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ConcurrentHashMap

/**
 * A [MutableMap] that uses identity-based referential equality for lookups,
 * with basic support for garbage collection.
 */
class WeakIdentityMap<K, V> : MutableMap<K, V> {

  private val map = ConcurrentHashMap<Any, V>()
  private val queue = ReferenceQueue<Any>()

  @Suppress("UNCHECKED_CAST")
  private fun expungeStaleEntries() {
    // Each polled reference is the same WeakIdentityRef that serves as the map key. After it is
    // cleared it still equals itself and keeps its cached hash, so remove finds it. A removed
    // ObservableConnection value is disconnected with a new DisconnectSignal, and then its
    // onConnectCallback runs.
    var ref: Reference<out Any>? = queue.poll()
    while (ref != null) {
      val removed = map.remove(ref)
      if (removed is ObservableConnection<*>) {
        val node = removed as ObservableConnection<Any?>
        node.disconnect(DisconnectSignal())
        node.onConnectCallback()
      }
      ref = queue.poll()
    }
  }

  override fun clear() {
    map.clear()
  }

  /**
   * This works because put never stores a null value.
   */
  override fun containsKey(key: K) = get(key) != null

  override fun containsValue(value: V) = map.containsValue(value)

  override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
    get() = throw UnsupportedOperationException("entries")

  override operator fun get(key: K): V? {
    // Lookups use a strong wrapper that compares equal to the weak key holding the same referent
    val k = IdentityKey2(key)
    return map[k]
  }

  override fun isEmpty() = map.isEmpty()

  override val keys: MutableSet<K>
    get() = throw UnsupportedOperationException("entries")

  override fun put(key: K, value: V): V? {
    expungeStaleEntries()
    // Null values are not stored
    val v = value ?: return null

    val k = WeakIdentityRef(key, queue)
    return map.put(k, v)
  }

  override fun putAll(from: Map<out K, V>) {
    throw UnsupportedOperationException("putAll")
  }

  override fun remove(key: K): V? {
    expungeStaleEntries()

    val k = IdentityKey2(key)
    return map.remove(k)
  }

  override val size get() = map.size

  override val values: MutableCollection<V>
    get() = map.values
}
