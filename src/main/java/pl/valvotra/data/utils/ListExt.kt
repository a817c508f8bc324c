package pl.valvotra.data.utils

/**
 * Checks whether this list contains any of the elements passed in [elements] collection.
 */
internal infix fun <T> List<T>.containsAny(elements: Collection<T>): Boolean {
    // An empty elements collection always yields false, and the loop stops at the first match.
    elements.forEach { element ->
        if (contains(element)) {
            return true
        }
    }
    return false
}
