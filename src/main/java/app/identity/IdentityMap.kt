/*
 * Maps keys by object identity: each non-null key is wrapped in an IdentityKey before it reaches
 * the backing map, so a lookup matches only the same instance. Null keys stay unwrapped and share
 * one null slot, and entries, keys and putAll throw UnsupportedOperationException.
 */
package app.identity

/**
 * A [MutableMap] that uses identity-based referential equality for lookups.
 */
class IdentityMap<V> : MutableMap<Any?, V> {

  private val map = LinkedHashMap<IdentityKey?, V>()

  private fun wrapKey(key: Any?): IdentityKey? {
    val v = key ?: return null
    return IdentityKey(v)
  }

  override fun clear() {
    map.clear()
  }

  /**
   * containsKey, get, put and remove all wrap keys the same way, so they agree on which stored
   * entry a key means.
   */
  override fun containsKey(key: Any?) = wrapKey(key) in map

  override fun containsValue(value: V) = map.containsValue(value)

  override val entries: MutableSet<MutableMap.MutableEntry<Any?, V>>
    get() = throw UnsupportedOperationException("entries")

  override fun get(key: Any?): V? {
    val k = wrapKey(key)
    return map[k]
  }

  override fun isEmpty() = map.isEmpty()

  override val keys: MutableSet<Any?>
    get() = throw UnsupportedOperationException("keys")

  override fun put(key: Any?, value: V): V? {
    val k = wrapKey(key)
    return map.put(k, value)
  }

  override fun putAll(from: Map<out Any?, V>) {
    throw UnsupportedOperationException("putAll")
  }

  override fun remove(key: Any?): V? {
    val k = wrapKey(key)
    return map.remove(k)
  }

  override val size get() = map.size

  /**
   * Values come back in insertion order because the backing map is a LinkedHashMap.
   */
  override val values: MutableCollection<V>
    get() = map.values
}
