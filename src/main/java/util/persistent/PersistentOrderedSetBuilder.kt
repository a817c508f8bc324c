/*
 * Lets a PersistentOrderedMap be edited in place. It copies the first and last keys and takes a
 * builder over the map's root, then relinks entries on add and remove in the same way the map
 * does. build() makes a new map only when the root has changed.
 */
package util.persistent

import marker.Marker
import sets.AbstractMutablePersistentSet

internal class PersistentOrderedSetBuilder(
    initialMap: PersistentOrderedMap
) : AbstractMutablePersistentSet<Any?>(), MutableCollection<Any?> {
    var map = initialMap
    var firstKey = map.firstKey
    override val size: Int
        get() = index.size
    var lastKey = map.lastKey
    /**
     * Every edit goes into this index, not into map, until build is called.
     */
    val index = map.root.builder()
    override fun add(element: Any?): Boolean {
        if (index.containsKey(element)) {
            return false
        }
        if (isEmpty()) {
            firstKey = element
            lastKey = element
            index[element] = LinkedEntry()
        } else {
            val oldLastEntry = index[lastKey]!!
            index[lastKey] = LinkedEntry(oldLastEntry.prevKey, element)
            index[element] = LinkedEntry(lastKey)
            lastKey = element
        }
        return true
    }

    override fun clear() {
        index.clear()
        firstKey = Marker.UNSET
        lastKey = Marker.UNSET
    }

    override fun contains(element: Any?): Boolean {
        return index.containsKey(element)
    }

    override fun remove(element: Any?): Boolean {
        // The entry is removed first, and then its neighbours are relinked. When an end has no
        // neighbour, firstKey or lastKey takes the other neighbour, which is UNSET once the set is
        // empty.
        val linkedEntry = index.remove(element) ?: return false
        val nextKey = linkedEntry.nextKey
        val shouldRemoveNext = nextKey !== Marker.UNSET
        val prevKey = linkedEntry.prevKey
        val shouldRemovePrev = prevKey !== Marker.UNSET
        if (shouldRemovePrev) {
            val prevEntry = index[linkedEntry.prevKey]!!
            index[linkedEntry.prevKey] = LinkedEntry(prevEntry.prevKey, linkedEntry.nextKey)
        } else {
            this.firstKey = linkedEntry.nextKey
        }

        if (shouldRemoveNext) {
            val nextEntry = index[linkedEntry.nextKey]!!
            index[linkedEntry.nextKey] = LinkedEntry(linkedEntry.prevKey, nextEntry.nextKey)
        } else {
            this.lastKey = linkedEntry.prevKey
        }
        return true
    }

    public override fun iterator(): MutableIterator<Any?> = PersistentOrderedSetIterator(this)

    fun build(): PersistentOrderedMap {
        val newRoot = index.build()
        // With no edits the root is identical, so the starting map is returned; map is updated so
        // that a later build compares against the newest root.
        if (newRoot !== map.root) {
            map = PersistentOrderedMap(firstKey, lastKey, newRoot)
        }
        return map
    }
}
