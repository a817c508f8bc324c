package app.comparison

/**
 * Reverse natural order comparator for types implementing [Comparable]
 */
internal object ReverseOrderComparator : Comparator<Comparable<Any?>> {
  /** @suppress */
  override fun compare(
    a: Comparable<Any?>,
    b: Comparable<Any?>,
  ): Int = b.compareTo(a)

  /** @suppress */
  override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}
