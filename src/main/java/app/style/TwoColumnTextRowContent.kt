/*
 * Draws one row with two text cells as a function object that takes a column scope, a Composer and
 * change flags, and then either emits content or takes the else path. When it emits, it builds an
 * inner row, weighted by columnSpec.startWeight, that holds leftText through ItemText. It then
 * places rightText through ColoredItemText using columnSpec.endWeight and textColor. Both texts
 * use rowScope as their style.
 */
package app.style

import app.callbacks.a1_2
import app.callbacks.c1_2
import app.callbacks.d1_2
import app.callbacks.j_2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2

import app.text.ColoredItemText
import app.text.ItemText

import g2.c0_2
import g2.i_2

import h1.r_2

/**
 * rowScope is the style for both texts, textColor applies only to rightText, and columnSpec
 * supplies the start and end weights.
 */
class TwoColumnTextRowContent(
    val rowScope: ItemStyle,
    val leftText: String,
    val textColor: Long,
    modifier: r_2,
    val columnSpec: CreateOrderContinuation,
    val rightText: String,
    val onClick: () -> Unit,
) : (d1_2, Composer, Int) -> Unit {

    override fun invoke(columnScope: d1_2, composer: Composer, i: Int) {
        var changed = i
        // When bits 1 and 2 (mask 6) are clear, the result of g on columnScope adds 4 if true or 2
        // if false.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as v_2).g(columnScope)) 4 else 2
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and only the value 18 makes shouldRun false; for
        // example, changed 18 gives false, while changed 20 gives 16 and so true.
        val shouldRun = (changed and 0x13) != 18
        val skipBit = changed and 1
        val composerImpl = composer as v_2
        // The content below is emitted only when O returns true; otherwise the else branch calls
        // R.
        if (composerImpl.O(skipBit, shouldRun)) {
            composerImpl.X(446569520)
            val spec = columnSpec
            val startWeight = spec.startWeight
            val emptyModifier = h1.o_2.a
            val rowModifier: r_2 =
                androidx.compose.foundation.layout.e_2.b(columnScope.b(emptyModifier, startWeight, false), 1.0f)
            // Inner row node holding the start text
            val measurePolicy: c1_2 = a1_2.a(j_2.a, h1.d_2.j, composerImpl, 0)
            val keyHash = composerImpl.T.hashCode()
            val localMap: s1_2 = composerImpl.m()
            val materialized: r_2 = p1_2.l0(composerImpl, rowModifier)
            val nodeConstructor: c0_2 = g2.j_2.b
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, g2.j_2.e)
            androidx.compose.runtime.c0_2.C(composerImpl, localMap, g2.j_2.d)
            val setKeyHash: i_2 = g2.j_2.f
            // The keyHash call runs when S is set or when L() no longer equals the current
            // keyHash.
            if (composerImpl.S || composerImpl.L() != keyHash) {
                unnamed.c_2.x(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.c0_2.C(composerImpl, materialized, g2.j_2.c)
            if (!(1.0f > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill off lets leftText measure smaller than its share of the inner
            // row.
            val element = LayoutWeightElement(1.0f, false)
            val style = rowScope
            // The inner row shows leftText, and rightText is placed in the second slot below.
            ItemText(style, leftText, element, composerImpl, 0)
            composerImpl.X(1890180779)
            composerImpl.q(false)
            composerImpl.q(true)
            // End text takes the second column weight
            val endModifier: r_2 = columnScope.b(emptyModifier, spec.endWeight, true)
            // Unlike leftText, rightText gets textColor and the modifier built from endWeight.
            ColoredItemText(style, rightText, textColor, endModifier, composerImpl, 0)
            composerImpl.q(false)
        } else {
            composerImpl.R()
        }
    }
}
