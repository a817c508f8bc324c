package app.comparison

/**
 * Natural order comparator for types implementing [Comparable]
 */
internal object NaturalOrderComparator : Comparator<Comparable<Any?>> {
  /** @suppress */
  override fun compare(
    a: Comparable<Any?>,
    b: Comparable<Any?>,
  ): Int = a.compareTo(b)

  /** @suppress */
  override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrderComparator
}
