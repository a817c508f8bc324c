/*
 * Adapts two-argument callbacks by kind. Kind 0 forwards the CmsTab as OnTabChanged, kind 1
 * renders CmsStateFactory content with the callback and the given composer, and any other kind
 * forwards the Int index as CmsTabSelected. Every branch returns Unit.
 */
package app.feature.home

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.o_2
import cms.CmsStateFactory
import cms.CmsTabSelected
import app.actions.TabItem
import tabs.CmsTab

/**
 * kind selects the branch; for kind 1 the callback is passed to the content instead of being
 * called.
 */
class PairCallbackDispatcher(
    val callback: (Any?) -> Any?,
    val kind: Int,
    marker: Byte,
) : (Any?, Any?) -> Any? {

    // The index is ignored; this constructor always renders the composable content
    constructor(i: Int, callback: (Any?) -> Any?) : this(callback, 1, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Int
                callback(OnTabChanged(p2 as CmsTab))
            }
            1 -> {
                val composer = p1 as o_2
                p2 as Int
                val changed = c0_2.F(1)
                CmsStateFactory.content(callback, composer, changed)
            }
            else -> {
                val index = p1 as Int
                p2 as TabItem
                callback(CmsTabSelected(index))
            }
        }
        return Unit
    }
}
