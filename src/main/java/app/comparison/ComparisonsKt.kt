/*
 * Offers a null-aware comparison that sorts null first, and a typed view of the shared
 * natural-order comparator.
 */
package app.comparison

internal fun compareNullable(
  a: Comparable<Any?>?,
  b: Comparable<Any?>?,
): Int =
  when {
    // The same reference, two nulls included, compares as 0 before either null check runs.
    a === b -> 0

    a == null -> -1

    b == null -> 1

    else -> a.compareTo(b)
  }

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>
