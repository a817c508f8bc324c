/*
 * Implements one callback whose job is chosen by variant, and every branch works on the shared
 * list: variant 0 hands a RecentSearch and the list to wf0.c0_2.A, 1 places the placeables of each
 * measured item at packed offsets, 2 appends a string, and 3 or any other value places every list
 * entry at offset 0,0 with h or f respectively. Each branch casts value to the type it expects, so
 * a wrong argument fails with ClassCastException.
 */
package app.data

import app.search.RecentSearch

/**
 * Shared callback whose behaviour is selected by [variant]; [list] holds the values it works on.
 */
class ActionDispatcher(
    private val variant: Int,
    private val list: ArrayList<Any?>
) : (Any?) -> Any? {

    override operator fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                val item = value as RecentSearch
                return wf0.c0_2.A(list, item)
            }
            1 -> {
                val scope = value as e2.j1_2
                val size = list.size
                for (i in 0 until size) {
                    val measured = list[i] as e0.g_2
                    val placeables = measured.b
                    val useLayer = measured.g
                    // Calls z.b_2.a with a message when k still holds Int.MIN_VALUE.
                    if (measured.k == Int.MIN_VALUE) {
                        z.b_2.a("position() should be called first")
                    }
                    val placeableCount = placeables.size
                    for (j in 0 until placeableCount) {
                        val placeable = placeables[j] as e2.k1_2
                        val offsets = measured.i
                        // offsets stores x,y pairs, so placeable j reads offsets[2j] and
                        // offsets[2j+1]; for example, j=1 reads indices 2 and 3.
                        val index = j * 2
                        // y is masked to 32 bits so a negative y such as -1 cannot sign-extend
                        // over x in the high half.
                        val x = offsets[index]
                        // Packs x into the high and y into the low 32 bits before adding the item offset.
                        val offset = e3.j_2.c(
                            (offsets[index + 1].toLong() and 0xffffffffL) or (x.toLong() shl 32),
                            measured.c
                        )
                        // g chooses between p and k for every placeable of this item.
                        if (useLayer) {
                            e2.j1_2.p(scope, placeable, offset)
                        } else {
                            e2.j1_2.k(scope, placeable, offset)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val text = value as String
                list.add(text)
                return Unit
            }
            3 -> {
                val scope = value as e2.j1_2
                val size = list.size
                for (i in 0 until size) {
                    e2.j1_2.h(scope, list[i] as e2.k1_2, 0, 0)
                }
                return Unit
            }
            else -> {
                val scope = value as e2.j1_2
                val size = list.size
                for (i in 0 until size) {
                    e2.j1_2.f(scope, list[i] as e2.k1_2, 0, 0)
                }
                return Unit
            }
        }
    }
}
