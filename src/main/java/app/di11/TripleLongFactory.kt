/*
 * Wraps three Long arguments into a LongTriple, keeping their order.
 */
package app.di11

object TripleLongFactory : (Long, Long, Long) -> LongTriple {
    override fun invoke(first: Long, second: Long, third: Long): LongTriple = LongTriple(first, second, third)
}
