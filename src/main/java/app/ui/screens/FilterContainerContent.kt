/*
 * Renders one of two filter-screen blocks as a composable lambda, chosen by variant. Variant 0
 * builds a layout node for the first toggle filter in the state and then calls
 * StateDefaults.filterDivider. Any other variant hands the whole state and onEvent to
 * StateDefaults.filtersContent. Both branches cast the untyped invoke arguments and build content
 * only when the check on the changed bits passes. The toggle's click, change and commit callbacks
 * all wrap the same onEvent and are kept in the composer between passes instead of being made on
 * every call.
 */
package app.ui.screens

import ComposeOutlines
import app.filters.FiltersScreenState
import app.filters.entity.ToggleSearchFilterEntity
import app.theme.LocalFilterTheme
import app.theme.components.FilterTheme
import app.theme.components.FilterThemeScope
import app.ui.actions.CallbackAction
import app.ui.compose.ComposeLambdaFunction
import app.ui.events.CallbackValueAction

/**
 * onEvent is never called here; it is only passed on, either wrapped in the callback objects or to
 * StateDefaults.filtersContent.
 */
class FilterContainerContent(
    val filterUiState: FiltersScreenState,
    val onEvent: Function1<*, *>,
    val variant: Int
) : ComposeLambdaFunction {
    /**
     * Returns Unit for every variant; the casts below throw ClassCastException if an argument has
     * another type.
     */
    override fun invoke(modifier: Any, composer: Any, changed: Any): Any {
        when (variant) {
            0 -> {
                modifier as a0.b0_2
                composer as androidx.compose.runtime.o_2
                changed as Int
                val composerImpl = composer as androidx.compose.runtime.v_2
                // Worked example: changed = 0x11 gives (changed and 0x11) = 17, so the second
                // argument is true; changed = 0x10 gives 16, so it is false. The first argument
                // carries only bit 0. If the check fails, no content is built.
                if (composerImpl.O(changed and 1, (changed and 0x11) != 16)) {
                    // Only the first ToggleSearchFilterEntity is shown; with none, the node, the
                    // callbacks and the divider are all skipped.
                    val firstOrNull = filterUiState.filters.filterIsInstance<ToggleSearchFilterEntity>().firstOrNull()

                    if (firstOrNull == null) {
                        composerImpl.X(1642442124)
                    } else {
                        composerImpl.X(1642442125)
                        // Column layout node holding the filter component
                        val measurePolicy = a0.y_2.a(a0.j_2.c, h1.d_2.m, composerImpl, 0)
                        val compositeKeyHash = composerImpl.T.hashCode()
                        val localMap = composerImpl.m()
                        val materializedModifier =
                            androidx.datastore.preferences.protobuf.p1_2.l0(composerImpl, h1.o_2.a)
                        val factory = g2.j_2.b
                        composerImpl.b0()
                        if (composerImpl.S) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.l0()
                        }
                        androidx.compose.runtime.c0_2.C(composerImpl, measurePolicy, g2.j_2.e)
                        androidx.compose.runtime.c0_2.C(composerImpl, localMap, g2.j_2.d)
                        val setCompositeKeyHash = g2.j_2.f
                        // The hash is written when S is true or when the value read back differs
                        // from compositeKeyHash, so an unchanged hash is not written again.
                        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
                            ComposeOutlines.setCompositeKeyHash(
                                compositeKeyHash,
                                composerImpl,
                                compositeKeyHash,
                                setCompositeKeyHash
                            )
                        }
                        androidx.compose.runtime.c0_2.C(composerImpl, materializedModifier, g2.j_2.c)
                        composerImpl.k(LocalFilterTheme) as FilterTheme
                        composerImpl.X(910220279)
                        val themeScope = FilterThemeScope(composerImpl)
                        composerImpl.q(false)

                        val checked = firstOrNull.content

                        // Each of the three callbacks is made anew only when the onEvent check
                        // returns true or the value read back is the same object as empty;
                        // otherwise the stored value is cast and reused.
                        val empty = androidx.compose.runtime.n_2.a
                        val clickChanged = composerImpl.g(onEvent)
                        var onClick = composerImpl.L()
                        if (clickChanged || onClick === empty) {
                            onClick = CallbackAction(28, onEvent)
                            composerImpl.i0(onClick)
                        }
                        val onClickAction = onClick as Function0<*>
                        val changeChanged = composerImpl.g(onEvent)
                        var onChange = composerImpl.L()
                        if (changeChanged || onChange === empty) {
                            onChange = CallbackValueAction(2, onEvent)
                            composerImpl.i0(onChange)
                        }
                        val onChangeAction = onChange as Function1<*, *>
                        val commitChanged = composerImpl.g(onEvent)
                        var onCommit = composerImpl.L()
                        if (commitChanged || onCommit === empty) {
                            onCommit = CallbackValueAction(3, onEvent)
                            composerImpl.i0(onCommit)
                        }
                        val onCommitAction = onCommit as Function1<*, *>
                        // Receives themeScope, the toggle's content as checked, and the three
                        // callbacks built above.
                        com.bumptech.glide.c_2.c(
                            themeScope,
                            checked,
                            onClickAction,
                            onChangeAction,
                            onCommitAction,
                            null,
                            composerImpl,
                            0
                        )
                        composerImpl.X(109090387)
                        composerImpl.q(false)
                        composerImpl.q(true)

                        // Reached only in the non-null branch after the toggle, so filterDivider
                        // appears only together with a toggle.
                        StateDefaults.filterDivider(composerImpl, 0)
                    }

                    composerImpl.q(false)
                } else {
                    composerImpl.R()
                }

                return Unit
            }
            else -> {
                // Every variant other than 0, negative values included, takes this branch.
                modifier as a0.b0_2
                composer as androidx.compose.runtime.o_2
                changed as Int
                val composerImpl = composer as androidx.compose.runtime.v_2
                if (composerImpl.O(changed and 1, (changed and 0x11) != 16)) {
                    StateDefaults.filtersContent(filterUiState, onEvent, composerImpl, 0)
                } else {
                    composerImpl.R()
                }

                return Unit
            }
        }
    }
}
