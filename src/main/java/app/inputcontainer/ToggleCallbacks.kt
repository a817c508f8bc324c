/*
 * Writes into state and then notifies callback, by kind. Kind 0 negates the Boolean held in state
 * and passes null. Kind 1 stores the r0_2 argument and passes it on. Other kinds store
 * layoutResult.k(0) and pass the stored value.
 */
package app.inputcontainer

import androidx.compose.runtime.g1_2

import r2.r0_2

class ToggleCallbacks(
    val state: g1_2<Any?>,
    val callback: Function1<Any?, Unit>,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                state.value = !(state.value as Boolean)
                callback.invoke(null)
            }
            1 -> {
                val layoutResult = p1 as r0_2
                state.value = layoutResult
                callback.invoke(layoutResult)
            }
            else -> {
                val layoutResult = p1 as r0_2
                val firstLineState = layoutResult.k(0)
                state.value = firstLineState
                callback.invoke(state.value)
            }
        }
    }
}
