/*
 * Keeps the color filter state in a StateFlow and changes it in response to UI events; each change
 * copies the state, which rebuilds its derived selection.
 */
package tx

import androidx.lifecycle.ViewModel
import com.valvotra.modivoapp.feature.productlisting.colorFilter.ColorFilterScreenArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class ColorFilterViewModel (args: ColorFilterScreenArgs): ViewModel() {
    private val _state = MutableStateFlow(ColorFilterComponents.stateFromArgs(args))
    val state: StateFlow<ColorFilterScreenState>
        get() = _state.asStateFlow()

    fun onEvent(event: ContentButtonStyle) {
        _state.update { state ->
            when (event) {
                is OnItemClick -> state.copy(items = state.items.map {
                    // Only items equal to the clicked one flip; if two items compare equal, both
                    // toggle.
                    if (it == event.item) it.copy(selected = !it.selected) else it
                })
                OnClear -> state.copy(items = state.items.map { it.copy(selected = false) })
                else -> state
            }
        }
    }
}
