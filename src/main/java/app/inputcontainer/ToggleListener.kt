/*
 * Provides one function object whose behaviour is fixed by kind at construction, and each branch
 * reads or writes the single MutableState it was built with. Kinds 0 to 5 cast the argument to a
 * type specific to that branch, and any other kind invokes the stored function.
 */
package app.inputcontainer

import androidx.compose.foundation.lazy.layout.z_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates

// One callback class serving several state-bound callbacks, picked by kind.
@Suppress("UNCHECKED_CAST")
class ToggleListener(
    state: MutableState<*>,
    private val kind: Int
) : (Any?) -> Any? {
    private val state = state as MutableState<Any?>

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 stores the Boolean argument, and inputContent uses it to track focus.
                state.value = p1 as Boolean
                return Unit
            }
            1 -> {
                val selection = p1 as s0.h
                state.value = if (selection.d()) selection.c() else selection.b()
                return Unit
            }
            2 -> {
                return z_2(state, 4)
            }
            3 -> {
                val scope = p1 as ContentDrawScope
                // Kind 3 draws the content only while the state holds true.
                if (state.value as Boolean) {
                    scope.drawContent()
                }
                return Unit
            }
            4 -> {
                // Kind 4 stores the negation, so an argument of true writes false.
                state.value = !(p1 as Boolean)
                return Unit
            }
            5 -> {
                val coordinates = p1 as LayoutCoordinates
                state.value = coordinates.size.width
                return Unit
            }
            else -> {
                // The state must hold a Float-to-Number function. A function returning 2 yields
                // 2.0f.
                return (state.value as (Float) -> Number).invoke(p1 as Float).toFloat()
            }
        }
    }
}
