/*
 * Implements MutableMap by forwarding every operation to one inner map chosen at construction: a
 * synchronized LinkedHashMap keeping insertion order when action is 0, and an InnerMap for any
 * other value. Action never changes, so each member's when branch matches the map built in the
 * initializer.
 */
package util.map

import backingmap.InnerMap

import bridge.stub.StubValue

import java.util.Collections

class DelegatingMap(private val action: Int) : MutableMap<Any, StubValue> {

    /**
     * The InnerMap casts in the else branches hold only because every nonzero action builds an
     * InnerMap here; action 3 gives an InnerMap, while action 0 gives the synchronized map.
     */
    private val innerMap: MutableMap<Any, StubValue> =
        if (action != 0) {
            InnerMap()
        } else {
            // The synchronized wrapper guards single calls; iterating the entries, keys or values
            // views it returns still needs locking on the map.
            Collections.synchronizedMap(LinkedHashMap<Any, StubValue>())
        }

    override fun clear() = when (action) {
        0 -> innerMap.clear()
        else -> (innerMap as InnerMap).clear()
    }

    override fun containsKey(key: Any) = when (action) {
        0 -> innerMap.containsKey(key)
        else -> (innerMap as InnerMap).containsKey(key)
    }

    override fun containsValue(value: StubValue) = when (action) {
        0 -> innerMap.containsValue(value)
        else -> (innerMap as InnerMap).containsValue(value)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Any, StubValue>>
        get() = when (action) {
            0 -> innerMap.entries
            else -> (innerMap as InnerMap).entries
        }

    override fun get(key: Any) = when (action) {
        0 -> innerMap[key]
        else -> (innerMap as InnerMap)[key]
    }

    override fun isEmpty() = when (action) {
        0 -> innerMap.isEmpty()
        else -> (innerMap as InnerMap).isEmpty()
    }

    override val keys: MutableSet<Any>
        get() = when (action) {
            0 -> innerMap.keys
            else -> (innerMap as InnerMap).keys
        }

    /**
     * Returns the value previously stored under key, or null if there was none.
     */
    override fun put(key: Any, value: StubValue): StubValue? {
        return when (action) {
            0 -> innerMap.put(key, value)
            else -> (innerMap as InnerMap).put(key, value)
        }
    }

    override fun putAll(from: Map<out Any, StubValue>) = when (action) {
        0 -> innerMap.putAll(from)
        else -> (innerMap as InnerMap).putAll(from)
    }

    override fun remove(key: Any) = when (action) {
        0 -> innerMap.remove(key)
        else -> (innerMap as InnerMap).remove(key)
    }

    override val size: Int
        get() = when (action) {
            0 -> innerMap.size
            else -> (innerMap as InnerMap).size
        }

    override val values: MutableCollection<StubValue>
        get() = when (action) {
            0 -> innerMap.values
            else -> (innerMap as InnerMap).values
        }
}
