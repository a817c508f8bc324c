/*
 * Keeps an immutable set that remembers insertion order by storing each element in a persistent
 * hash map with a LinkedEntry naming its previous and next elements, plus the first and last keys.
 * Marker.UNSET marks a missing neighbour and both ends of an empty set. add and remove return new
 * instances, and iteration walks from firstKey along the links.
 */
package util.persistent

import hashmap.PersistentHashMap
import immutable.PersistentOrderedSet
import marker.Marker
import sets.AbstractPersistentSet

internal class PersistentOrderedMap(
    val firstKey: Any?,
    val lastKey: Any?,
    val root: PersistentHashMap<Any?, LinkedEntry>
) : PersistentOrderedSet, AbstractPersistentSet<Any?>() {
    override val size: Int get() = root.size
    
    override fun contains(element: Any?): Boolean = root.containsKey(element)

    fun remove(element: Any?): PersistentOrderedMap {
        var newRoot = root
        val linkedEntry = newRoot[element] ?: return this
        // Drop the element's own entry first, then relink its neighbours.
        val oldNode = newRoot.node
        // The node removes the element under its hash, with null counting as 0. An unchanged node
        // needs no new root, and a null node means the set is now empty.
        val newNode = oldNode.remove(element?.hashCode() ?: 0, 0, element)
        if (oldNode !== newNode) {
            newRoot = if (newNode == null) {
                PersistentHashMap.EMPTY
            } else {
                PersistentHashMap(newNode, newRoot.size - 1)
            }
        }
        // Neighbours are read from the updated root and relinked past the removed element; for
        // example, removing B from A,B,C leaves A pointing next to C and C pointing back to A.
        if (linkedEntry.prevKey !== Marker.UNSET) {
            val prevEntry = newRoot[linkedEntry.prevKey]!!
            newRoot = newRoot.put(linkedEntry.prevKey, LinkedEntry(prevEntry.prevKey, linkedEntry.nextKey))
        }
        if (linkedEntry.nextKey !== Marker.UNSET) {
            val nextEntry = newRoot[linkedEntry.nextKey]!!
            newRoot = newRoot.put(linkedEntry.nextKey, LinkedEntry(linkedEntry.prevKey, nextEntry.nextKey))
        }
        // The first key moves to the next element only when the removed one had no predecessor;
        // the last key moves the same way from the other end.
        return PersistentOrderedMap(
            if (linkedEntry.prevKey !== Marker.UNSET) {
                firstKey
            } else {
                linkedEntry.nextKey
            },
            if (linkedEntry.nextKey !== Marker.UNSET) {
                lastKey
            } else {
                linkedEntry.prevKey
            },
            newRoot
        )
    }

    fun add(element: Any?): PersistentOrderedMap {
        val newRoot = root
        if (newRoot.containsKey(element)) {
            return this
        }
        return if (isEmpty()) {
            PersistentOrderedMap(
                element,
                element,
                newRoot.put(element, LinkedEntry())
            )
        } else {
            // The old tail keeps its previous key but now points next to the new element, whose
            // entry holds only the old tail as its previous key.
            val oldLastEntry = newRoot[lastKey]!!
            PersistentOrderedMap(
                firstKey,
                element,
                newRoot
                    .put(lastKey, LinkedEntry(oldLastEntry.prevKey, element))
                    .put(element, LinkedEntry(lastKey))
            )
        }
    }

    override fun iterator(): Iterator<Any?> = PersistentOrderedMapIterator(firstKey, root)

    companion object {
        // Shared empty instance with both ends unset and an empty root.
        val EMPTY = PersistentOrderedMap(Marker.UNSET, Marker.UNSET, PersistentHashMap.EMPTY)
    }
}
