/*
 * Two-argument function whose behaviour is picked by kind. Kinds 0 and 1 render items through
 * OfferScreenComponents.LabelList, and kind 2 renders them through
 * ProductMeasurementsComposables.ItemsList. Any other kind treats items as strings and searches a
 * CharSequence from a start index. The one-argument constructor uses kind 3, so it always builds
 * the search form, which returns Pair(index, matched length) for the earliest match or null.
 */
package app.compose2

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.o_2
import product.sizetable.ProductMeasurementsComposables
import kotlin.ranges.IntProgression

class SearchLambda(@JvmField val items: List<*>, marker: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    constructor(items: List<*>) : this(items, 0, 3)

    override operator fun invoke(value: Any?, value2: Any?): Any? {
        when (kind) {
            0 -> {
                val v = value as o_2
                // The Int cast only checks the argument; a non-Int or null second argument throws
                // ClassCastException.
                value2 as Int
                val hasInvalidKeys = c0_2.F(7)
                OfferScreenComponents.LabelList(items, v, hasInvalidKeys)
                return Unit
            }
            1 -> {
                val v = value as o_2
                value2 as Int
                val hasInvalidKeys = c0_2.F(7)
                OfferScreenComponents.LabelList(items, v, hasInvalidKeys)
                return Unit
            }
            2 -> {
                val v = value as o_2
                value2 as Int
                val hasInvalidKeys = c0_2.F(1)
                ProductMeasurementsComposables.ItemsList(items, v, hasInvalidKeys)
                return Unit
            }
            else -> {
                // Finds the first delimiter at or after the start index and returns its index and length.
                val charSequence = value as CharSequence
                var intValue = value2 as Int
                val strings: Collection<*> = items
                var firstOrNull: Pair<Int, String>? = null
                // With a single string, the search is a case-sensitive indexOf from the start
                // index, and the index is not clamped on this path.
                if (strings.size == 1) {
                    val string = strings.single() as String
                    val indexOf = charSequence.indexOf(string, intValue, false)
                    if (indexOf >= 0) {
                        firstOrNull = Pair(indexOf, string)
                    }
                } else {
                    if (intValue < 0) intValue = 0
                    // The closed range runs up to and including the text length. A start past the
                    // length gives an empty range, so the result is null.
                    val indices = IntProgression.fromClosedRange(intValue, charSequence.length, 1)
                    val step = indices.step
                    val last = indices.last
                    if ((step > 0 && intValue <= last) || (step < 0 && last <= intValue)) {
                        while (true) {
                            // At each position the first string in items order that matches wins,
                            // so for items ["ab", "a"] at a position reading "ab" the match is
                            // "ab".
                            val first = strings.firstOrNull { candidate ->
                                val string2 = candidate as String
                                if (charSequence is String) {
                                    string2.regionMatches(0, charSequence, intValue, string2.length, false)
                                } else {
                                    (string2 as CharSequence).regionMatches(0, charSequence, intValue, string2.length, false)
                                }
                            } as String?
                            if (first != null) {
                                // Example: for text "a,b;c", items [",", ";"] and start 2,
                                // position 2 matches nothing and position 3 matches ";", so the
                                // search returns Pair(3, 1).
                                firstOrNull = Pair(intValue, first)
                                break
                            } else if (intValue == last) {
                                break
                            } else {
                                intValue += step
                            }
                        }
                    }
                }
                val r = firstOrNull
                var pair: Pair<Any, Int>? = null

                if (r != null) {
                    val first = r.component1()
                    val second = (r.component2() as String).length
                    pair = Pair(first, second)
                }
                return pair
            }
        }
    }
}
