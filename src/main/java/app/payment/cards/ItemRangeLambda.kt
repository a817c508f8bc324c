/*
 * Runs one of several one-argument behaviours over a list captured at construction, chosen by a
 * fixed tag. The caller must pass the argument type its tag expects, because each branch casts it
 * unchecked: an index, a placing scope, or a two-element bounds list.
 */
package app.payment.cards

import kotlin.jvm.internal.s_2
import listutil.ListIndices
import listutil.ListSlices
import placement.PlaceableItem
import placement.PlacingScope

/**
 * Tags 0 and 4 act as content type lookups, tags 1 to 3 place every item at the origin,
 * and the remaining tag returns the items strictly between the two given bounds.
 */
class ItemRangeLambda(
    val tag: Int,
    val items: ArrayList<*>
) : s_2<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(param: Any?): Any? = when (tag) {
        // Indexing first makes an out-of-range index throw, while any in-range index yields null.
        0 -> items[(param as Number).toInt()].let { null }
        1 -> (param as PlacingScope).let { scope ->
            for (i in items.indices) {
                PlacingScope.placeRelative(scope, items[i] as PlaceableItem, 0, 0)
            }
            Unit
        }
        2 -> (param as PlacingScope).let { scope ->
            for (i in items.indices) {
                PlacingScope.place(scope, items[i] as PlaceableItem, 0, 0)
            }
            Unit
        }
        3 -> (param as PlacingScope).let { scope ->
            val size = ListIndices.lastIndex(items)
            // lastIndex is -1 for an empty list, so nothing is placed; otherwise indices 0 through
            // lastIndex are placed in order.
            if (size >= 0) {
                var i = 0
                while (true) {
                    PlacingScope.place(scope, items[i] as PlaceableItem, 0, 0)
                    if (i == size) break
                    i++
                }
            }
            Unit
        }
        4 -> items[(param as Number).toInt()].let { null }
        else -> (param as List<*>).let { bounds ->
            val start = (bounds[0] as Number).toInt() + 1
            val end = (bounds[1] as Number).toInt() - 1
            val range = start..end
            ListSlices.slice(items, range)
        }
    }
}
