/*
 * Function object that packs three Long values into a LongTriple, shared through Instance.
 */
package app.di11

class LongTripleFactory : (Long, Long, Long) -> LongTriple {
    override fun invoke(a: Long, b: Long, c: Long): LongTriple = LongTriple(a, b, c)

    companion object {
        @JvmField
        val Instance = LongTripleFactory()
    }
}
