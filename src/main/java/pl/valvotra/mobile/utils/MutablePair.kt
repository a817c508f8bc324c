/*
 * Serializable two-slot holder whose fields can be reassigned, with equality, hash and text all
 * derived from the current contents.
 */
package pl.valvotra.mobile.utils

import java.io.Serializable

class MutablePair<A, B>(var first: A, var second: B) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MutablePair<*, *>) return false
        // Two nulls count as equal, and null never equals a non-null value; for non-null values,
        // equals() decides.
        if (if (first != null) first != other.first else other.first != null) return false
        if (if (second != null) second != other.second else other.second != null) return false
        return true
    }

    /**
     * The hash is 31 * hash(first) + hash(second), with null hashing to 0, so (null, null) gives
     * 0; reassigning a field changes the hash of a pair already stored as a key in a hash-based
     * collection.
     */
    override fun hashCode(): Int {
        var result = if (first != null) first.hashCode() else 0
        result = 31 * result + if (second != null) second.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "($first, $second)"
    }
}
