/*
 * Draws an action menu as a column of cells. Each ActionMenuItemState in state.items becomes one
 * BaseCellList.showCellList call, with the item's resolved title, its icon, an optional test-tag
 * modifier and a click handler that passes the item to onCellClick. Cell colors come from the
 * caller or from ComponentColorsLocal.localColors. After the cells, a modifier sized by the theme
 * spacing is emitted. At the end the arguments are packed into f0_2 and assigned to the scope
 * returned by s(), when there is one.
 */
package app.actionmenu

import app.callbacks.j_2
import app.callbacks.y_2
import androidx.compose.foundation.lazy.layout.f0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import app.celllist.BaseCellList
import app.celllist.CellColors
import app.celllist.ComponentColorsLocal
import app.checkout.klarna.CallbackDispatcher
import app.cms.CmsStateFactory
import app.components.ComponentColorsProvider
import app.theme.ThemeKeys
import app.tokens.ThemeTokens
import g2.c0_2
import g2.k_2
import h1.r_2
import unnamed.StringHelpers
import wf0.u_2

fun ActionMenuItems(
    modifier: r_2,
    state: ActionMenuState,
    onCellClick: (String) -> Unit,
    cellColors: CellColors,
    composer: o_2,
    changed: Int
) {
    var modifier = modifier
    var cellColors = cellColors
    val composerImpl = composer as v_2
    composerImpl.Z(726687941)
    // dirty starts from the caller's changed bits. It adds 32 or 16 depending on g(state), then
    // 256 or 128 depending on i(onCellClick), so it records whether each input changed.
    var dirty = changed or 6 or (if (composerImpl.g(state)) 32 else 16)
    dirty = if (composerImpl.i(onCellClick)) dirty or 256 else dirty or 128

    val dirtyWithDefault = dirty or 0x400
    if (composerImpl.O(dirtyWithDefault and 1, dirtyWithDefault and 0x493 != 1170)) {
        composerImpl.T()
        val companion = h1.o_2.a
        // The passed cellColors is kept only when bit 1 of changed is set and y() is false. In
        // every other case cellColors is read from ComponentColorsLocal.localColors.
        if (changed and 1 != 0 && !composerImpl.y()) {
            composerImpl.R()
            dirty = dirtyWithDefault and 0x1c00.inv()
        } else {
            cellColors = (composerImpl.k(ComponentColorsLocal.localColors) as ComponentColorsProvider).cellColors(composerImpl)
            dirty = dirtyWithDefault and 0x1c00.inv()
            modifier = companion
        }
        composerImpl.r()

        // column layout node holding the menu cells
        val measurePolicy = y_2.a(j_2.c, h1.d_2.m, composerImpl, 0)
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val compositionLocals = composerImpl.m()
        val layoutModifier = p1_2.l0(composerImpl, modifier)
        k_2.W.javaClass
        val factory: c0_2 = g2.j_2.b
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(composerImpl, compositionLocals, g2.j_2.d)
        val setHash = g2.j_2.f
        // The hash of T is written through setIntAndBytes only on the S path or when L() differs
        // from it, so an unchanged hash causes no write.
        if (composerImpl.S || composerImpl.L() != hashCode) {
            StringHelpers.setIntAndBytes(hashCode, composerImpl, hashCode, setHash)
        }
        androidx.compose.runtime.c0_2.C(composerImpl, layoutModifier, g2.j_2.c)
        val items = state.items
        // A null list takes this branch and emits no cells at all.
        if (items == null) {
            composerImpl.X(2110339068)
            composerImpl.q(false)
        } else {
            composerImpl.X(2110339069)
            var index = 0
            for (element in items) {
                if (index < 0) u_2.l()
                val item = element as ActionMenuItemState
                composerImpl.X(-763206371)
                val testTag = item.uiTestTag
                var itemModifier: r_2 = companion
                if (testTag != null) {
                    itemModifier = CmsStateFactory.testTag(companion, testTag, composerImpl)
                }
                composerImpl.q(false)
                val title = item.title
                val titleText = title.resolve(composerImpl)
                val icon = item.icon
                val position = index
                // Every cell but the last gets a divider. With three items, positions 0 and 1 show
                // one and position 2 does not.
                val showDivider = position < items.size - 1
                // The 0x380 mask isolates the bits set for onCellClick, which equal 256 when
                // i(onCellClick) was true. Combined with i(item), this decides whether the cached
                // handler is replaced.
                val invalidate = ((dirty and 0x380) == 256) or composerImpl.i(item)
                var onClick: Any? = composerImpl.L()
                // When the inputs changed or the slot still holds n_2.a, a new CallbackDispatcher
                // for onCellClick and this item is built and stored with i0. Otherwise the handler
                // returned by L() is reused.
                if (invalidate || onClick == n_2.a) {
                    onClick = CallbackDispatcher(28, onCellClick, item)
                    composerImpl.i0(onClick)
                }

                BaseCellList.showCellList(cellColors, titleText, itemModifier, null, onClick as Function0<Unit>, null, null, icon, null, null, showDivider, false, false, composerImpl, 922946560, 0, 6208)
                index = position + 1
            }
            composerImpl.q(false)
        }
        (composerImpl.k(ThemeKeys.localTokens) as ThemeTokens).javaClass
        a0.p1_2.b(composerImpl, androidx.compose.foundation.layout.e_2.c(companion, ThemeTokens.dimensions(composerImpl).spacing()))
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = f0_2(modifier, state, onCellClick, cellColors, changed)
    }
}
